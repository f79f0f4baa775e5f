/*
 * Stand-in (see ExpressionEvaluator): the outcome of one evaluation.
 */
package math.expression.evaluation;

public class EvaluationResult {
    public enum Status {
        SUCCESS, ERROR;

        public boolean isSuccess() {
            return this == SUCCESS;
        }
    }

    private final Status status;
    private final double value;

    EvaluationResult(Status status, double value) {
        this.status = status;
        this.value = value;
    }

    public Status getStatus() {
        return status;
    }

    public double getValue() {
        return value;
    }
}
