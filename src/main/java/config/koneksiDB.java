package config;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class koneksiDB {
    
    static Connection con;
    
    public static Connection getConnection() {
        
        try {
            con = DriverManager.getConnection("jdbc:mysql://localhost:3306/web_scrapper", "root", "");
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null,"Cek koneksi database anda!" + e);
        }
        return con;
        
    }
    
    public static void Restoredbfromsql(String file) {
        
        try (Connection con3 = getConnection(); Statement st = con3.createStatement()) {
            for (String sql : new String(Files.readAllBytes(Paths.get(file)), "UTF-8").split(";")) {
                if (!sql.isBlank()) {
                    st.execute(sql);
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null,"Gagal memulihkan database!" + e);
        }
        
    }
    
}
