/*
 * Models the common reply envelope. It gives the test for success and a way to build a reply
 * locally when none arrived.
 */
package app.base.response;

/**
 * The reply of every prep/entry operation: the return code, the server's message and the result.
 * "0000" is success; the code reaches the callbacks as their third argument.
 */
public class ApiResponse<T> {

    private String returnCode;
    private Message message;
    private T result;

    public static boolean success(String code) {
        // Comparing from the constant means a null code is simply not success;
        // ResultCallback.FAILED never matches.
        return "0000".equals(code);
    }

    /**
     * A reply made on this side when no reply came back, so the failure branches can read a message.
     */
    public static <T> ApiResponse<T> failure(String code, String text) {
        ApiResponse<T> response = new ApiResponse<>();
        // result stays null in a locally built reply, so failure branches should read only the
        // code and the message.
        response.returnCode = code;
        response.message = new Message();
        response.message.message = text;
        return response;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public Message getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }

    public static class Message {
        private String message;

        public String getMessage() {
            return message;
        }
    }
}
