/*
 * Holds one arithmetic operator segment between numbers.
 */
package com.cyvira.cashierapp.model.calculator;

public class OperatorInput extends InputState {
    @Override public InputState.InputResult accept( Character key ) {
        InputState.InputResult result = InputState.InputResult.OK;
        int oldLength = buffer.length( );
        String nextString = buffer.append( key ).toString( );

        // После оператора ввели <оператор><оператор>.
        if( nextString.matches( "([\\-\\+\\*/])([\\-\\+\\*/])?" ) ) {
            // A second operator replaces the first, e.g. "+" then "*" leaves "*". The first
            // operator into an empty buffer also lands here.
            buffer.setLength( 0 );
            buffer.append( key );
        } // После оператора ввели <оператор><цифра|точка>.
        else if( nextString.matches( "([\\-\\+\\*/])([\\d\\.])" ) ) {
            // The digit or dot is removed again, so BasicCalculator can replay it into a new
            // NumberInput.
            result = InputState.InputResult.OPERAND;
            buffer.setLength( oldLength );
        }
        else {
            // Any other key is dropped, and the result stays OK.
            buffer.setLength( oldLength );
        }

        return result;
    }
}
