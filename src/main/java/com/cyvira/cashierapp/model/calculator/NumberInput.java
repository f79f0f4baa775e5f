package com.cyvira.cashierapp.model.calculator;

/**
 * One number segment: an optional minus, up to 7 integer digits and up to 2 fractional digits.
 */
public class NumberInput extends InputState {
    @Override
    public InputState.InputResult accept( Character key ) {
        InputState.InputResult result = InputState.InputResult.OK;
        int oldLength = buffer.length( );
        // The key is appended first. Each branch below keeps, rewrites or truncates this trial
        // string.
        String nextString = buffer.append( key ).toString( );
        // Дробная часть не более 2 цифр и целая часть в пределах 7 цифр.
        if( nextString.matches( "^(\\-)?(\\d){0,7}(\\.(\\d){0,2})?" ) ) {

            // Вставляется 0, если первый символ - точка или оператор и за ними точка.
            if( nextString.matches( "^([\\-\\+\\*/])?\\." ) ) {
                // f(.) -> f(0.)
                buffer.setLength( 0 );
                buffer.append( nextString.replaceFirst( "\\.", "0." ) );
            }

            String nextStringAfterDotCheck = buffer.toString( );

            // Убираются ведущие нули.
            if( nextStringAfterDotCheck.matches( "^(\\-)?(0+)(\\d)" ) ) {
                // f(00) -> f(0)
                // f(000) -> f(0)
                buffer.setLength( 0 );
                buffer.append( nextStringAfterDotCheck.replaceFirst( "(0+)", "0" ) );
            }

            // Together with the previous step, "05" becomes "5" and "-07" becomes "-7", while
            // "0.5" is left as it is.
            String nextStringAfterZeroCheck = buffer.toString( );

            // Убирается ведущий ноль.
            if( nextStringAfterZeroCheck.matches( "^(\\-)?(0)(\\d)" ) ) {
                // f(0N) -> f(N)
                buffer.setLength( 0 );
                buffer.append( nextStringAfterZeroCheck.replaceFirst( "(0)", "" ) );
            }
        } // После цифр стоит оператор (-, +, *, /).
        else if( nextString.matches( "^(\\-)?(\\d){1,7}(\\.)?(\\d){0,2}([\\-\\+\\*/])" ) ) {

            // Вставляется 0, если за точкой стоит оператор.
            if( nextString.matches( "(.+)(\\.)([\\-\\+\\*/])$" ) ) {
                // f(N.*) -> f(N.0)
                buffer.setLength( 0 );
                buffer.append( nextString.replaceFirst( "(\\.)([\\-\\+\\*/])", ".0" ) );
            }
            else {
                // The operator is removed from this segment, and the caller puts it into a new
                // operator segment.
                buffer.setLength( oldLength );
            }

            result = InputState.InputResult.OPERATOR;
        }
        else {
            buffer.setLength( oldLength );
            // Rejected keys restore the buffer, for example an eighth integer digit or a third
            // decimal.
            result = InputState.InputResult.FAILURE;
        }

        return result;
    }
}
