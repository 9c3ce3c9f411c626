// Part of the stand-in backend: what the server knows about one token (issued by GET_TOKEN): the
// admin logged in with it, the venue entered and the push registration id.
package backend;

public final class Session {
    public final String token;
    public String adminId;
    public String venId;
    public String registerId;

    Session(String token) {
        this.token = token;
    }
}
