/*
 * Stand-in for the expression evaluation library the calculator was built with, which no
 * registry serves: the arithmetic is handed to the served exp4j.
 */
package math.expression.evaluation;

import net.objecthunter.exp4j.ExpressionBuilder;

public class ExpressionEvaluator {
    private final String expression;

    public ExpressionEvaluator(String expression) {
        this.expression = expression;
    }

    public EvaluationResult evaluate() {
        try {
            return new EvaluationResult(EvaluationResult.Status.SUCCESS,
                    new ExpressionBuilder(expression).build().evaluate());
        } catch (RuntimeException e) {
            return new EvaluationResult(EvaluationResult.Status.ERROR, Double.NaN);
        }
    }
}
