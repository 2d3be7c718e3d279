/*
 * Opens a MySQL connection to the app_db database and hands it to callers, warning the user in a
 * dialog when the connection attempt fails.
 */
package config;

import java.sql.Connection;
import java.sql.DriverManager;

import javax.swing.JOptionPane;

public class userLogin {
    
    static Connection con2;
    
    public static Connection getConnection() {
        
        try {
            // The host comes from the licence.host system property, falling back to a fixed
            // address; the port and database name are fixed.
            con2 = DriverManager.getConnection("jdbc:mysql://" + System.getProperty("licence.host", "203.0.113.10") + ":3306/app_db", "db_user", "CHANGE_ME");
        } catch (Exception e) {
            // On failure the method still returns con2, which is static: it is null before any
            // success, or the last connection that did succeed.
            JOptionPane.showMessageDialog(null,"Cek koneksi internet anda!" + e);
        }
        return con2;
        
    }
    
}
