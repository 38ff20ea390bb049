package app.error;

/**
 * What went wrong, carried by {@link DownloadException}. Ordinals 0 to 28 are the ones
 * app.download.AppErrorPresenter and ErrorTypeMapping switch on (0 no connection, 1 timeout,
 * 2 bad credentials, 3 locked account with its action, 6 and 7 booking not found, 8 booking
 * expired, 9 booking not eligible, 10 no space left, 12 technical issue, 16/18/23/25/26 shown
 * without a message, 28 logged out, the others "unknown"). The login form's own field errors,
 * which no code raises, come last.
 */
public enum CategoryEnum {
    NETWORK,
    TIMEOUT,
    AUTHENTICATION_BAD_CREDENTIALS,
    AUTHENTICATION_ACCOUNT_LOCKED,
    AUTHENTICATION_UNKNOWN,
    AUTHENTICATION_TOKEN_EXPIRED,
    PNR_BAD_CREDENTIALS,
    PNR_BAD_PAX,
    PNR_EXPIRED,
    PNR_NOT_AF,
    MEDIA_DOWNLOAD_INSUFFICIENT_SPACE,
    MEDIA_DOWNLOAD_UNKNOWN,
    FLIGHT_MEDIA_DELIVERY_UNKNOWN,
    FLIGHT_MEDIA_DELIVERY_TICKET,
    FLIGHT_MEDIA_DELIVERY_CREDITS_STATUS,
    FLIGHT_MEDIA_DELIVERY_NO_CREDITS,
    FLIGHT_STATUS,
    AFKL_UNKNOWN,
    FIREBASE_PODCASTS,
    ACPM_FAILED,
    FILE_ALREADY_EXISTS,
    FIREBASE_VIP_LOGIN,
    EVDARIX_UNKNOWN,
    MEDIA_PLAY,
    MEDIA_DELETION,
    UNKNOWN_DO_NOT_SHOW,
    INTERNET_CONNECTION,
    UNKNOWN_SHOW,
    LOGOUT,
    NO_MAIL_OR_PASS,
    INVALID_MAIL,
    UNKNOWN_USER,
    INCORRECT_PASSWORD
}
