package net.fenvozo.android.libs.network.data.request;

/**
 * Request body for logging in by password.
 */
public class LoginRequest {
    public String userName;
    public String password;

    /**
     * Both fields go into the body as given.
     */
    public LoginRequest(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }
}
