package config;

/*
 * Stand-in for the signed-in user's session: the sign-in is not part of this code and is not
 * rebuilt. The session's user is the operating system's account name, and there is no expiry date.
 */
public class userSession {
    
    public static String getUsername() {
        return System.getProperty("user.name");
    }
    
    public static String getExdate() {
        return null;
    }
    
}
