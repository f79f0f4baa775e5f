/*
 * Base for one calculator segment; subclasses edit the shared buffer in accept.
 */
package com.cyvira.cashierapp.model.calculator;

public abstract class InputState {
    protected StringBuilder buffer;

    protected InputState( ) {
        buffer = new StringBuilder( );
    }

    public abstract InputState.InputResult accept( Character key );

    public boolean deleteLast( ) {
        // Returns true when the buffer ends up empty, including when it was already empty. "5"
        // gives "" and true; "12" gives "1" and false.
        int oldLength = (buffer.length( ) == 0) ? 0 : buffer.length( ) - 1;
        buffer.setLength( oldLength );
        return (oldLength == 0);
    }

    @Override
    public String toString( ) {
        return buffer.toString( );
    }

    /**
     * Tells BasicCalculator whether to keep this segment or open a new one.
     */
    public enum InputResult {
        // Ввод продолжается в новом OperatorInput.
        OPERATOR,
        // Ввод продолжается в новом NumberInput.
        OPERAND,
        // Символ принят.
        OK,
        // Символ отклонён.
        FAILURE;
    }
}
