package ui;

import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Drives the dashboards as a user does: their own buttons, and the dialogs that they open. */
class SwingHelp {

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        // This finds only fields declared in the owner's own class, not inherited ones.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    static void click(Object owner, String button) throws Exception {
        AbstractButton b = field(owner, button);
        // invokeLater returns before the click runs, so a modal dialog the click opens does not
        // block the test. Callers wait for the effect.
        SwingUtilities.invokeLater(b::doClick);
    }

    static void onEdt(Runnable r) throws Exception {
        // This must not be called on the event thread, where invokeAndWait throws.
        SwingUtilities.invokeAndWait(r);
    }

    static void waitFor(String what, long seconds, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000;
        // done is checked before the deadline, so an already true condition passes. Otherwise it
        // polls every 200 ms off the event thread.
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(200);
        }
    }

    /** Waits for the next option pane, answers it as Yes / OK would, and returns its message. */
    static String answerDialog(long seconds) throws Exception {
        return answerDialog(seconds, 0);
    }

    /** answerDialog, with the user taking thinkMillis before the answer. */
    static String answerDialog(long seconds, long thinkMillis) throws Exception {
        JOptionPane[] pane = new JOptionPane[1];
        waitFor("a dialog", seconds, () -> {
            for (Window w : Window.getWindows()) {
                // Only dialogs whose first content component is an option pane count.
                if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                    pane[0] = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                    return true;
                }
            }
            return false;
        });
        String message = String.valueOf(pane[0].getMessage());
        Thread.sleep(thinkMillis);
        // Setting the value closes the pane's dialog. YES_OPTION and OK_OPTION are both 0.
        onEdt(() -> pane[0].setValue(JOptionPane.YES_OPTION));
        return message;
    }

    static <T extends Frame> T showingFrame(Class<T> type) throws InterruptedException {
        Object[] found = new Object[1];
        waitFor(type.getSimpleName() + " window", 20, () -> {
            for (Frame f : Frame.getFrames()) {
                if (type.isInstance(f) && f.isShowing()) {
                    // If several frames match, the last one in the list is returned.
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    static void closeAll() throws Exception {
        onEdt(() -> {
            // Hidden windows are disposed too.
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }

    static Connection database() throws Exception {
        return DriverManager.getConnection("jdbc:mysql://localhost:3306/web_scrapper", "root", "");
    }
}
