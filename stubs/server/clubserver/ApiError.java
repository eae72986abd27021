package clubserver;

/**
 * Club server stand-in: an error answer, the HTTP status and the message, sent as
 * {"success":false,"message":"...","error":"..."} (the app reads "message" first).
 */
final class ApiError extends Exception {

    private static final long serialVersionUID = 1L;

    final int mStatus;
    private final String mCode;

    ApiError(int status, String message) {
        this(status, message, null);
    }

    ApiError(int status, String message, String code) {
        super(message);
        mStatus = status;
        mCode = code;
    }

    static ApiError notFound(String what) {
        return new ApiError(404, what + " not found");
    }

    static ApiError invalid(String message) {
        return new ApiError(422, message);
    }

    static ApiError conflict(String message) {
        return new ApiError(409, message);
    }

    String toJson() {
        return ClubState.obj("success", false, "message", getMessage(), "error", mCode != null ? mCode : getMessage()).toString();
    }
}
