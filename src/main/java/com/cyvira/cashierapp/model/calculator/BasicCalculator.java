/*
 * Models the expression as a list of segments that alternate between NumberInput and
 * OperatorInput. pressKey gives each key to the last segment. When that segment answers OPERATOR
 * or OPERAND, a new segment of that kind is started and the same key is replayed into it. display
 * joins the segment buffers, and evaluate parses that text with ExpressionEvaluator.
 */
package com.cyvira.cashierapp.model.calculator;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import math.expression.evaluation.EvaluationResult;
import math.expression.evaluation.ExpressionEvaluator;

public class BasicCalculator implements Calculator {
    private String tag = this.getClass().getName();
    private List<InputState> inputs;
    private DecimalFormat formatter;

    public BasicCalculator( ) {
        inputs = new ArrayList<>( );
        // Always gives two decimals, e.g. 3.5 becomes "3.50".
        formatter = new DecimalFormat( "0.00" );
    }

    @Override
    public String evaluate( ) {
        try {
            // A trailing operator is ignored.
            String input = display( ).replaceFirst( "[\\+\\-\\*/]$", "" );
            EvaluationResult result = new ExpressionEvaluator( input ).evaluate( );

            if( result.getStatus( ).isSuccess( ) ) {
                // Some locales use a comma decimal separator, e.g. "2,50"; it is turned into
                // "2.50".
                return formatter.format( result.getValue( ) ).replace( ",", "." );
            }
        }
        catch( Exception ex ) {
        }

        // Null for a failed status or any exception, such as empty input.
        return null;
    }

    @Override
    public String pressKey( Character key ) {
        InputState current;
        InputState.InputResult result;
        int size = inputs.size( );

        // The first key creates the initial NumberInput when the list is empty.
        if( size == 0 ) {
            current = new NumberInput( );
            inputs.add( current );
        }
        else {
            current = inputs.get( size - 1 );
        }

        result = current.accept( key );

        // Replaying the key keeps it from being lost. For example, with "12", '+' makes
        // NumberInput answer OPERATOR and keep "12", and the new OperatorInput holds "+". On
        // FAILURE the key is dropped and the display does not change.
        if( result == InputState.InputResult.OPERATOR ) {
            current = new OperatorInput( );
            current.accept( key );
            inputs.add( current );
        }
        else if( result == InputState.InputResult.OPERAND ) {
            current = new NumberInput( );
            current.accept( key );
            inputs.add( current );
        }

        return display( );
    }

    @Override
    public String inputText( String text ) {
        // Null or empty text returns "" rather than the current display.
        String r = "";

        if( text != null && !text.equals( "" ) ) {

            for( int i = 0; i < text.length( ); i++ ) {
                pressKey( text.charAt( i ) );
            }

            r = display( );
        }

        return r;
    }

    @Override
    public String display( ) {
        StringBuilder b = new StringBuilder( );

        for( Iterator<InputState> it = inputs.iterator( ); it.hasNext( ); ) {
            b.append( it.next( ).toString( ) );
        }

        return b.toString( );
    }

    @Override
    public String clear( ) {
        // Leaves one empty NumberInput ready for the next key, and returns null rather than
        // display text.
        inputs.clear( );
        inputs.add( new NumberInput( ) );
        return null;
    }

    @Override
    public String backspace( ) {
        int size = inputs.size( );

        if( size > 0 ) {
            InputState current = inputs.get( size - 1 );
            // Removing an emptied segment makes the previous segment current again, so the next
            // key continues it.
            boolean empty = current.deleteLast( );

            if( empty ) {
                inputs.remove( current );
            }
        }

        return display( );
    }
}
