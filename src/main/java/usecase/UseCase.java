/*
 * Single-method contract that takes an untyped param and returns its value wrapped in Result.
 */
package usecase;

public interface UseCase {

    class Result {
        public final Object value;

        public Result(Object value) {
            this.value = value;
        }
    }

    Result execute(Object param);
}
