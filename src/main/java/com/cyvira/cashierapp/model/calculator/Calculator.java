/*
 * A keypad calculator interface; each operation returns a String for the caller, which may be
 * null.
 */
package com.cyvira.cashierapp.model.calculator;

public interface Calculator {
    String evaluate( );
    String pressKey( Character key );
    String inputText( String text );
    String display( );
    String clear( );
    String backspace( );
}
