/*
 * Checks TestStreamServer through the TestStreamService interface, one test per call, judging each
 * by what it writes, prints, returns or leaves open. Before each test System.out is swapped for a
 * PrintStream over printed, and after it the console is put back, so printedLines sees only what
 * that test's calls printed. Pipe tests read the piped side only after the call returns, so they
 * rely on the call closing its output, and a timeout turns a missing close into a failure instead
 * of a hang.
 */
package tstream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestStreamServerTest {
    private TestStreamService service = new TestStreamServer();
    private PrintStream console;
    private ByteArrayOutputStream printed = new ByteArrayOutputStream();
    
    @Before
    public void capture() {
        console = System.out;
        // Autoflush makes each println reach printed before the assertions read it.
        System.setOut(new PrintStream(printed, true));
    }
    
    @After
    public void restore() {
        System.setOut(console);
    }
    
    /** The lines printed to System.out so far. */
    private String[] printedLines() {
        // The \R pattern matches any line break, and split drops trailing empty strings, so "Line
        // A\n" gives one element; output with nothing printed gives a single empty string.
        return printed.toString().split("\\R");
    }
    
    /** Reads a pipe to its end, which comes only once the writing side is closed. */
    private static String readToEnd(PipedInputStream in) throws IOException {
        // Both sides run on the test thread, so the whole payload must already sit in the pipe's
        // buffer when this starts reading.
        return new String(in.readAllBytes());
    }
    
    private static BufferedInputStream lines(String... lines) {
        // Every line, the last included, ends in "\n", so lines("A1", "A2") yields the bytes
        // "A1\nA2\n".
        return new BufferedInputStream(new ByteArrayInputStream((String.join("\n", lines) + "\n").getBytes()));
    }
    
    @Test(timeout = 5000)
    public void writeCallWritesOneLineAndClosesTheStream() throws Exception {
        PipedInputStream in = new PipedInputStream();
        service.stream007(new PipedOutputStream(in));
        assertArrayEquals(new String[] {"PipedOutputStream Test"}, readToEnd(in).split("\\R"));
        // The same single line must show up both in the pipe and on the console.
        assertArrayEquals(new String[] {"PipedOutputStream Test"}, printedLines());
    }
    
    @Test
    public void stream003WritesOneStringObject() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        service.stream003(new ObjectOutputStream(bytes));
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        assertEquals("ObjectOutputStream Test", in.readObject());
    }
    
    @Test(expected = NullPointerException.class)
    public void writeCallRethrowsANullStream() throws Exception {
        // A null stream must come back out as NullPointerException rather than being swallowed.
        service.stream001(null);
    }
    
    @Test
    public void readCallPrintsEachLineAndLeavesTheStreamOpen() throws Exception {
        BufferedInputStream in = lines("first", "second");
        service.stream104(in);
        assertArrayEquals(new String[] {"Line first", "Line second"}, printedLines());
        // A closed BufferedInputStream would throw here, so -1 shows the input was read to its end
        // and left open.
        assertEquals(-1, in.read());
    }
    
    @Test
    public void stream103StopsAtANonString() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject("A");
        // The Integer between the two strings ends reading, so "B" is never printed.
        out.writeObject(Integer.valueOf(1));
        out.writeObject("B");
        out.close();
        service.stream103(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertArrayEquals(new String[] {"Line A"}, printedLines());
    }
    
    @Test
    public void readCallEndsQuietlyWhenTheInputFails() throws Exception {
        InputStream failing = new InputStream() {
            public int read() throws IOException {
                throw new IOException("broken");
            }
        };
        // The sequence yields "A1\n" and then throws; the call must print A1 and return without
        // passing the IOException on.
        service.stream109(new SequenceInputStream(lines("A1"), failing));
        assertArrayEquals(new String[] {"Line A1"}, printedLines());
    }
    
    @Test
    public void returnCallHoldsTheFourPayloadLines() throws Exception {
        assertArrayEquals(new String[] {"This is a test message.", "Contents", "Return SequenceInputStream Test", "End Contents"},
                new String(service.stream209().readAllBytes()).split("\\R"));
    }
    
    @Test
    public void stream202ReopensTheFileItWrote() throws Exception {
        File written = new File("tmp/TestStreamServer.Test");
        // Deleting first makes the exists check prove that this call wrote the file.
        written.delete();
        try (FileInputStream in = service.stream202()) {
            assertArrayEquals(new String[] {"This is a test message.", "Contents", "Return FileInputStream Test", "End Contents"},
                    new String(in.readAllBytes()).split("\\R"));
        }
        assertTrue(written.exists());
        // On Linux this lists the process's open descriptors; elsewhere it is null and the leak
        // check is skipped.
        String[] openFiles = new File("/proc/self/fd").list();
        if (openFiles != null) {
            service.stream202().close();
            // Calling stream202 and closing its result must leave the descriptor count where it
            // was.
            assertEquals("stream202 leaves its written file open", openFiles.length, new File("/proc/self/fd").list().length);
        }
    }
    
    @Test
    public void stream203ReturnsTheFourPayloadStrings() throws Exception {
        // The returned ObjectInputStream feeds stream103 directly, so each string comes out with
        // the "Line " prefix.
        service.stream103(service.stream203());
        assertArrayEquals(new String[] {"Line This is a test message.", "Line Contents", "Line Return ObjectInputStream Test", "Line End Contents"},
                printedLines());
    }
    
    @Test(timeout = 5000)
    public void stream301CopiesTheLinesAndClosesOnlyTheOutput() throws Exception {
        InputStream in = lines("A1", "A2");
        PipedInputStream copy = new PipedInputStream();
        service.stream301(in, new PipedOutputStream(copy));
        assertArrayEquals(new String[] {"A1", "A2"}, readToEnd(copy).split("\\R"));
        // -1 rather than an exception shows the input was read fully but not closed.
        assertEquals(-1, in.read());
    }
    
    @Test
    public void stream303InterleavesTheLines() throws Exception {
        // Lines alternate while both inputs last, then the rest of the longer one follows: A1, B1,
        // A2, A3.
        service.stream303(lines("A1", "A2", "A3"), lines("B1"));
        assertArrayEquals(new String[] {"Line A1", "Line B1", "Line A2", "Line A3"}, printedLines());
    }
    
    @Test
    public void stream304WritesToBothAndEchoesTheFirst() throws Exception {
        ByteArrayOutputStream out1 = new ByteArrayOutputStream();
        ByteArrayOutputStream out2 = new ByteArrayOutputStream();
        service.stream304(out1, out2);
        // trim drops the line break after each payload.
        assertEquals("OutputStream 1", out1.toString().trim());
        assertEquals("OutputStream 2", out2.toString().trim());
        assertArrayEquals(new String[] {"OutputStream 1"}, printedLines());
    }
}
