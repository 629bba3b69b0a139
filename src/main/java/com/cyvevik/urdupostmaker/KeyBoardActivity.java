package com.cyvevik.urdupostmaker;

/** Another screen of the larger app; TextActivity only names it as a field's type. */
public class KeyBoardActivity {
}
