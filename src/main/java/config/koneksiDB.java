/*
 * Connects to the local MySQL database web_scrapper and replays SQL dump files into it.
 * getConnection stores each new connection in the shared con before returning it. Restoredbfromsql
 * has statements cut a dump into single statements and runs the non-blank ones in file order over
 * one connection, which it then closes. Failures in either public method end in a message dialog,
 * not an exception.
 */
package config;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

public class koneksiDB {
    
    static Connection con;
    
    public static Connection getConnection() {
        
        try {
            con = DriverManager.getConnection("jdbc:mysql://localhost:3306/web_scrapper", "root", "");
        } catch (Exception e) {
            // On failure con keeps its earlier value, which is null if no call has yet succeeded,
            // so callers can receive null.
            JOptionPane.showMessageDialog(null,"Cek koneksi database anda!" + e);
        }
        return con;
        
    }
    
    public static void Restoredbfromsql(String file) {
        
        try (Connection con3 = getConnection(); Statement st = con3.createStatement()) {
            for (String sql : statements(new String(Files.readAllBytes(Paths.get(file)), "UTF-8"))) {
                if (!sql.isBlank()) {
                    // The first statement that fails stops the loop, and statements already run
                    // are not undone by this method.
                    st.execute(sql);
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null,"Gagal memulihkan database!" + e);
        }
        
    }
    
    // a dump's statements, cut at its delimiter (";", or what a DELIMITER line sets) outside quotes and comments
    static List<String> statements(String dump) {
        List<String> statements = new ArrayList<>();
        StringBuilder sql = new StringBuilder();
        String delimiter = ";";
        for (int i = 0, end; i < dump.length(); i = end) {
            char c = dump.charAt(i);
            end = i + 1;
            boolean delimiterLine = dump.regionMatches(true, i, "DELIMITER ", 0, 10) && sql.toString().isBlank();
            if (delimiterLine || c == '#' || dump.startsWith("--", i) && (i + 2 == dump.length() || Character.isWhitespace(dump.charAt(i + 2)))) {
                while (end < dump.length() && dump.charAt(end) != '\n') {
                    end++;
                }
                if (delimiterLine) {
                    // After DELIMITER ;; the single semicolons in a routine body stay in the
                    // statement until ;; cuts it, and DELIMITER ; switches back.
                    delimiter = dump.substring(i + 10, end).trim();
                }
            } else if (dump.startsWith("/*", i)) {
                int close = dump.indexOf("*/", i + 2);
                end = close < 0 ? dump.length() : close + 2;
                sql.append(dump, i, end);
            } else if (c == '\'' || c == '"' || c == '`') {
                while (end < dump.length() && dump.charAt(end) != c) {
                    // A backslash skips the next character inside single or double quotes, so
                    // 'it\'s' does not end at its middle quote; inside backticks a backslash is
                    // plain text.
                    end += dump.charAt(end) == '\\' && c != '`' ? 2 : 1;
                }
                end = Math.min(end + 1, dump.length());
                sql.append(dump, i, end);
            } else if (dump.startsWith(delimiter, i)) {
                statements.add(sql.toString());
                sql.setLength(0);
                end = i + delimiter.length();
            } else {
                sql.append(c);
            }
        }
        // Text after the last delimiter is added as a final statement, often blank, which
        // Restoredbfromsql skips.
        statements.add(sql.toString());
        return statements;
    }
    
}
