/*
 * Contains only an empty instance main method that does nothing.
 */
package zendaDor;

import java.io.IOException;

public class testscrap {

    public void main(String[] args) throws IOException, InterruptedException {
    }
}
