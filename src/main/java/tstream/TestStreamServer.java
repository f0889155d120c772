/*
 * Implements TestStreamService as a set of exercises over the java.io stream classes. The
 * stream0xx methods write a fixed message to the given output stream and close it. The stream1xx
 * methods read the given input stream line by line (or object by object) and echo each item to
 * standard output. The stream2xx methods build a four-part payload in memory or in a file and
 * return it wrapped in the declared stream type. The stream3xx methods copy, interleave or fan out
 * between two streams. The class holds only static strings, but stream202 reuses one file path, so
 * concurrent calls to it write the same file.
 */
package tstream;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.InputStream;
import java.io.LineNumberInputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.io.PushbackInputStream;
import java.io.SequenceInputStream;
import java.io.StringBufferInputStream;

public class TestStreamServer implements TestStreamService {
    /**
     * Together with TMP_PATH, names the file that stream202 writes and reopens: the absolute form
     * of EMPTY, then TMP_PATH, then this name, joined with File.separator.
     */
    private static String STREAM_TEST_FILE = "TestStreamServer.Test";
    private static String TMP_PATH         = "tmp";
    private static String EMPTY            = "";
    
    /**
     * Each of message001 to message009 is echoed to standard output and written to the stream
     * passed to the stream0xx method with the same last digits.
     */
    private static String message001 = "OutputStream Test";
    private static String message002 = "FileOutputStream Test";
    private static String message003 = "ObjectOutputStream Test";
    private static String message004 = "BufferedOutputStream Test";
    private static String message005 = "ByteArrayOutputStream Test";
    private static String message006 = "FilterOutputStream Test";
    private static String message007 = "PipedOutputStream Test";
    private static String message008 = "DataOutputStream Test";
    private static String message009 = "PrintOutputStream Test";
    
    private static String message101 = "InputStream Test";
    private static String message102 = "FileInputStream Test";
    private static String message103 = "ObjectInputStream Test";
    private static String message104 = "BufferedInputStream Test";
    private static String message105 = "ByteArrayInputStream Test";
    private static String message106 = "FilterInputStream Test";
    private static String message107 = "DataInputStream Test";
    private static String message108 = "LineNumberInputStream Test";
    private static String message109 = "SequenceInputStream Test";
    private static String message110 = "PushbackInputStream Test";
    private static String message111 = "StringBufferInputStream Test";
    
    /**
     * message221, message222 and message223 frame every stream2xx payload in this order: the test
     * message, "Contents", the method's own return message, then "End Contents".
     */
    private static String message221 = "This is a test message.";
    private static String message222 = "Contents";
    private static String message223 = "End Contents";
    /**
     * Each of message201 to message210 is the third line of the payload built by the stream2xx
     * method with the same last digits.
     */
    private static String message201 = "Return InputStream Test";
    private static String message202 = "Return FileInputStream Test";
    private static String message203 = "Return ObjectInputStream Test";
    private static String message204 = "Return BufferedInputStream Test";
    private static String message205 = "Return ByteArrayInputStream Test";
    private static String message206 = "Return FilterInputStream Test";
    private static String message207 = "Return DataInputStream Test";
    private static String message208 = "Return LineNumberInputStream Test";
    private static String message209 = "Return SequenceInputStream Test";
    private static String message210 = "Return PushbackInputStream Test";
    
    /**
     * stream304 writes message3041 to its first stream and message3042 to its second; only
     * message3041 also goes to standard output.
     */
    private static String message3041 = "OutputStream 1";
    private static String message3042 = "OutputStream 2";
    
    /**
     * Wraps os in a PrintStream, echoes message001 to standard output and writes it to os as one
     * line. Closing the PrintStream also closes os, so the caller cannot write to it afterwards.
     * stream002 and stream004 to stream008 follow the same steps with their own message.
     */
    public void stream001(OutputStream os) throws Exception {
        PrintStream out = null;
        
        try {
            out = new PrintStream(os);
        } catch (Exception ex) {
            // A failing wrapper constructor is logged and rethrown unchanged, and nothing is
            // written in that case.
            ex.printStackTrace();
            throw ex;
        }
        
        System.out.println(message001);
        // PrintStream reports write errors through checkError instead of throwing, so a failing os
        // does not make this method throw.
        out.println(message001);
        out.close();
    }
    
    /**
     * Same steps as stream001; closing the PrintStream also releases the file handle held by os.
     */
    public void stream002(FileOutputStream os) throws Exception {
        PrintStream out = null;
        
        try {
            out = new PrintStream(os);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        
        System.out.println(message002);
        out.println(message002);
        out.close();
    }
    
    /**
     * Writes message003 as one serialized String object, not as a text line, so a reader needs
     * readObject, as in stream103. Closing os flushes the object bytes to the stream below it.
     */
    public void stream003(ObjectOutputStream os) throws Exception {
        System.out.println(message003);
        
        os.writeObject(message003);
        os.close();
    }
    
    public void stream004(BufferedOutputStream os) throws Exception {
        PrintStream out = null;
        
        try {
            out = new PrintStream(os);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        
        System.out.println(message004);
        out.println(message004);
        out.close();
    }
    
    /**
     * The bytes stay in os after the close, because closing a ByteArrayOutputStream has no effect,
     * so the caller can still call toByteArray.
     */
    public void stream005(ByteArrayOutputStream os) throws Exception {
        PrintStream out = null;
        
        try {
            out = new PrintStream(os);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        
        System.out.println(message005);
        out.println(message005);
        out.close();
    }
    
    public void stream006(FilterOutputStream os) throws Exception {
        PrintStream out = null;
        
        try {
            out = new PrintStream(os);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        
        System.out.println(message006);
        out.println(message006);
        out.close();
    }
    
    /**
     * The line goes to the PipedInputStream connected to os; the close marks the end of the pipe,
     * so the reader's readLine then returns null.
     */
    public void stream007(PipedOutputStream os) throws Exception {
        PrintStream out = null;
        
        try {
            out = new PrintStream(os);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        
        System.out.println(message007);
        out.println(message007);
        out.close();
    }
    
    /**
     * os serves only as a byte sink here; the text goes through PrintStream, not through writeUTF
     * or writeChars.
     */
    public void stream008(DataOutputStream os) throws Exception {
        PrintStream out = null;
        
        try {
            out = new PrintStream(os);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        
        System.out.println(message008);
        out.println(message008);
        out.close();
    }
    
    /**
     * os is already a PrintStream, so it is used directly and closed after one line.
     */
    public void stream009(PrintStream os) throws Exception {
        System.out.println(message009);
        os.println(message009);
        os.close();
    }
    
    /**
     * Reads is to its end as text lines and prints each one prefixed with "Line ". The loop stops
     * at end of input or at the first read exception, which is swallowed, so the method returns
     * normally on an I/O failure. is is not closed, so the caller keeps ownership. stream102,
     * stream104 to stream106 and stream108 to stream111 do the same on their own stream types.
     */
    public void stream101(InputStream is) throws Exception {
        String line = null;
        DataInputStream in = null;
        
        try {
            in = new DataInputStream(is);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        
        while (true) {
            try {
                // readLine maps each byte to one char with no charset decoding and accepts \n, \r
                // or \r\n as the terminator, so a multi-byte character comes out as one char per
                // byte.
                line = in.readLine();
            } catch (Exception ex) {
                break;
            }
            // null marks end of input; an empty line comes back as an empty string and does not
            // stop the loop.
            if (line == null) break;
            System.out.println("Line " + line);
        }
    }
    
    public void stream102(FileInputStream is) throws Exception {
        String line = null;
        DataInputStream in = null;
        
        try {
            in = new DataInputStream(is);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        
        while (true) {
            try {
                line = in.readLine();
            } catch (Exception ex) {
                break;
            }
            if (line == null) break;
            System.out.println("Line " + line);
        }
    }
    
    /**
     * Reads serialized objects until readObject throws, which at the end of the data is an
     * EOFException. A non-String object also ends the loop, through the ClassCastException of the
     * cast. With the stream from stream203 it prints the four payload strings.
     */
    public void stream103(ObjectInputStream is) throws Exception {
        String str = null;
        
		while (true) {
            try {
		        str = (String)is.readObject();
            } catch (Exception ex) {
                break;
            }
			// A serialized null also ends the loop, even if more objects follow it.
			if (str == null) break;
			System.out.println("Line " + str);
		}
    }
    
    public void stream104(BufferedInputStream is) throws Exception {
        String line = null;
        DataInputStream in = null;
        
        try {
            in = new DataInputStream(is);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        
        while (true) {
            try {
                line = in.readLine();
            } catch (Exception ex) {
                break;
            }
            if (line == null) break;
            System.out.println("Line " + line);
        }
    }
    
    public void stream105(ByteArrayInputStream is) throws Exception {
        String line = null;
        DataInputStream in = null;
        
        try {
            in = new DataInputStream(is);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        
        while (true) {
            try {
                line = in.readLine();
            } catch (Exception ex) {
                break;
            }
            if (line == null) break;
            System.out.println("Line " + line);
        }
    }
    
    public void stream106(FilterInputStream is) throws Exception {
        String line = null;
        DataInputStream in = null;
        
        try {
            in = new DataInputStream(is);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        
        while (true) {
            try {
                line = in.readLine();
            } catch (Exception ex) {
                break;
            }
            if (line == null) break;
            System.out.println("Line " + line);
        }
    }
    
    /**
     * in is already a DataInputStream, so no wrapper is built; otherwise the loop matches
     * stream101.
     */
    public void stream107(DataInputStream in) throws Exception {
        String line = null;
        
		while (true) {
            try {
		        line = in.readLine();
            } catch (Exception ex) {
                break;
            }
			if (line == null) break;
			System.out.println("Line " + line);
		}
    }
    
    /**
     * The line count kept by is is not read here; only the text is printed.
     */
    public void stream108(LineNumberInputStream is) throws Exception {
        String line = null;
        DataInputStream in = null;
        
        try {
            in = new DataInputStream(is);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        
        while (true) {
            try {
                line = in.readLine();
            } catch (Exception ex) {
                break;
            }
            if (line == null) break;
            System.out.println("Line " + line);
        }
    }
    
    /**
     * readLine reads byte by byte across the boundary between the parts of the sequence, so a line
     * split between two parts is printed whole.
     */
    public void stream109(SequenceInputStream is) throws Exception {
        String line = null;
        DataInputStream in = null;
        
        try {
            in = new DataInputStream(is);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        
        while (true) {
            try {
                line = in.readLine();
            } catch (Exception ex) {
                break;
            }
            if (line == null) break;
            System.out.println("Line " + line);
        }
    }

    public void stream110(PushbackInputStream is) throws Exception {
        String line = null;
        DataInputStream in = null;
        
        try {
            in = new DataInputStream(is);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        
        while (true) {
            try {
                line = in.readLine();
            } catch (Exception ex) {
                break;
            }
            if (line == null) break;
            System.out.println("Line " + line);
        }
    }
    
    /**
     * StringBufferInputStream yields only the low 8 bits of each char, so characters above 255 are
     * truncated before readLine sees them.
     */
    public void stream111(StringBufferInputStream is) throws Exception {
        String line = null;
        DataInputStream in = null;
        
        try {
            in = new DataInputStream(is);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        
        while (true) {
            try {
                line = in.readLine();
            } catch (Exception ex) {
                break;
            }
            if (line == null) break;
            System.out.println("Line " + line);
        }
    }
    
    /**
     * Builds the payload in memory, copies its bytes into a ByteArrayInputStream and returns that
     * stream wrapped in a DataInputStream. Read back with readLine, it yields message221,
     * message222, message201 and message223 in turn. Nothing goes to disk or to standard output.
     */
    public InputStream stream201() throws Exception {
        PrintStream out = null;
        ByteArrayInputStream bais = null;
        
        try {
            // PrintStream passes each println through to baos at once, so toByteArray sees all
            // four lines without a flush. Each line ends with the platform line separator and is
            // encoded in the default charset.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            out = new PrintStream(baos);
            out.println(message221);
            out.println(message222);
            out.println(message201);
            out.println(message223);
            // toByteArray takes a copy, so later writes to baos would not appear in the returned
            // stream.
            bais = new ByteArrayInputStream(baos.toByteArray());
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        
        try {
            return new DataInputStream(bais);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
    }
    
    /**
     * Writes the four-line payload to STREAM_TEST_FILE under TMP_PATH, then reopens that file for
     * reading. The directory must already exist, or FileOutputStream throws FileNotFoundException.
     * An existing file is truncated.
     */
    public FileInputStream stream202() throws Exception {
        String path = STREAM_TEST_FILE;
        String dir = TMP_PATH;
        File absPath = new File(EMPTY).getAbsoluteFile();
        
        try {
            FileOutputStream fos = new FileOutputStream(absPath.getPath() + File.separator + dir + File.separator + path);
            PrintStream out = new PrintStream(fos);

            out.println(message221);
            out.println(message222);
            out.println(message202);
            out.println(message223);
            // Closing the PrintStream also closes fos, so the file is complete and released before
            // it is reopened below.
            out.close();
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }

        try {
            absPath = new File(EMPTY).getAbsoluteFile();
            // The returned stream holds the file open and the caller must close it. The file stays
            // on disk and is overwritten by the next call.
            return new FileInputStream(absPath.getPath() + File.separator + dir + File.separator + path);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
    }
    
    /**
     * Serializes the four payload strings and returns an ObjectInputStream over their bytes. The
     * caller reads them back in order with readObject and gets an EOFException after the fourth,
     * which is how stream103 stops.
     */
    public ObjectInputStream stream203() throws Exception {
        ObjectOutputStream out = null;
        ByteArrayOutputStream baos = null;
        
        try {
            baos = new ByteArrayOutputStream();
            out = new ObjectOutputStream(baos);
            out.writeObject(message221);
            out.writeObject(message222);
            out.writeObject(message203);
            out.writeObject(message223);
            // flush pushes the internal block buffer of the ObjectOutputStream into baos; without
            // it, toByteArray could miss the last objects.
            out.flush();
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            // The ObjectInputStream constructor reads and checks the stream header at once, so
            // that header must already be among the bytes.
            return new ObjectInputStream(bais);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
    }

    /**
     * Same payload as stream201, with message204 as the third line, returned inside a
     * BufferedInputStream over an in-memory copy.
     */
    public BufferedInputStream stream204() throws Exception {
        PrintStream out = null;
        ByteArrayOutputStream baos = null;
        
        try {
            baos = new ByteArrayOutputStream();
            out = new PrintStream(baos);
            out.println(message221);
            out.println(message222);
            out.println(message204);
            out.println(message223);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            return new BufferedInputStream(bais);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
    }

    /**
     * Returns the payload bytes with no wrapper; before any read, available() reports the full
     * payload length.
     */
    public ByteArrayInputStream stream205() throws Exception {
        PrintStream out = null;
        ByteArrayOutputStream baos = null;
        
        try {
            baos = new ByteArrayOutputStream();
            out = new PrintStream(baos);
            out.println(message221);
            out.println(message222);
            out.println(message205);
            out.println(message223);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        
        try {
            return new ByteArrayInputStream(baos.toByteArray());
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
    }
    
    /**
     * Declared as FilterInputStream but returns a DataInputStream, which is a FilterInputStream
     * subclass; callers see only the FilterInputStream methods unless they cast.
     */
    public FilterInputStream stream206() throws Exception {
        PrintStream out = null;
        ByteArrayOutputStream baos = null;
        
        try {
            baos = new ByteArrayOutputStream();
            out = new PrintStream(baos);
            out.println(message221);
            out.println(message222);
            out.println(message206);
            out.println(message223);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            return new DataInputStream(bais);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
    }
    
    /**
     * Same payload with message207 as the third line, returned as a DataInputStream over an
     * in-memory copy.
     */
    public DataInputStream stream207() throws Exception {
        PrintStream out = null;
        ByteArrayOutputStream baos = null;
        
        try {
            baos = new ByteArrayOutputStream();
            out = new PrintStream(baos);
            out.println(message221);
            out.println(message222);
            out.println(message207);
            out.println(message223);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            return new DataInputStream(bais);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
    }
    
    /**
     * LineNumberInputStream counts each \n, \r or \r\n as one line, so after the caller has read
     * all four payload lines, getLineNumber returns 4.
     */
    public LineNumberInputStream stream208() throws Exception {
        PrintStream out = null;
        ByteArrayOutputStream baos = null;
        
        try {
            baos = new ByteArrayOutputStream();
            out = new PrintStream(baos);
            out.println(message221);
            out.println(message222);
            out.println(message208);
            out.println(message223);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            return new LineNumberInputStream(bais);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
    }
    
    /**
     * The payload stream is followed by an empty one, so reading yields the four lines and then
     * end of input, the same bytes a single stream would give.
     */
    public SequenceInputStream stream209() throws Exception {
        PrintStream out = null;
        ByteArrayOutputStream baos = null;
        
        try {
            baos = new ByteArrayOutputStream();
            out = new PrintStream(baos);
            out.println(message221);
            out.println(message222);
            out.println(message209);
            out.println(message223);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        
        // A zero-length array, so the second part of the sequence is empty and the
        // SequenceInputStream reports end of input right after the payload.
        byte[] dummy = new byte[0];
        
        try {
            ByteArrayInputStream bais1 = new ByteArrayInputStream(baos.toByteArray());
            ByteArrayInputStream bais2 = new ByteArrayInputStream(dummy);
            return new SequenceInputStream(bais1, bais2);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
    }
    
    /**
     * PushbackInputStream(bais) has a pushback buffer of one byte, so the caller can unread at
     * most one byte at a time.
     */
    public PushbackInputStream stream210() throws Exception {
        PrintStream out = null;
        ByteArrayOutputStream baos = null;
        
        try {
            baos = new ByteArrayOutputStream();
            out = new PrintStream(baos);
            out.println(message221);
            out.println(message222);
            out.println(message210);
            out.println(message223);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            return new PushbackInputStream(bais);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
    }
    
    /**
     * Copies is to os line by line and echoes each line to standard output, until is ends or a
     * read throws; the exception is swallowed. println rewrites each terminator as the platform
     * separator, and each byte becomes one char in between, so non-ASCII bytes may change on the
     * way through under the default charset. os is closed at the end; is is not.
     */
    public void stream301(InputStream is, OutputStream os) throws Exception {
        PrintStream out = null;
        DataInputStream in = null;
        
        try {
            out = new PrintStream(os);
            in = new DataInputStream(is);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        
        String line = null;
        
        while (true) {
            try {
                line = in.readLine();
            } catch (Exception ex) {
                break;
            }
            if (line == null) break;
            out.println(line);
            System.out.println(line);
        }
        out.close();
    }
    
    /**
     * Identical to stream301, with the parameters in the opposite order.
     */
    public void stream302(OutputStream os, InputStream is) throws Exception {
        PrintStream out = null;
        DataInputStream in = null;
        
        try {
            out = new PrintStream(os);
            in = new DataInputStream(is);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        
        String line = null;
        
        while (true) {
            try {
                line = in.readLine();
            } catch (Exception ex) {
                break;
            }
            if (line == null) break;
            out.println(line);
            System.out.println(line);
        }
        out.close();
    }
    
    /**
     * Example: if is1 holds A1, A2, A3 and is2 holds B1, the output is A1, B1, A2, A3. Each end
     * flag latches true at its stream's end, so that stream is not read again.
     */
    public void stream303(InputStream is1, InputStream is2) throws Exception {
        DataInputStream in1 = null;
        DataInputStream in2 = null;
        
        try {
            in1 = new DataInputStream(is1);
            in2 = new DataInputStream(is2);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        
        String line1 = null;
        String line2 = null;
        boolean end1 = false;
        boolean end2 = false;
        
        // Read both streams alternately, line by line, until both are exhausted
        while (true) {
            // An exception from either stream leaves the loop, so a failure on one stream also
            // stops reading of the other.
            try {
                if (end1 == false) {
                    line1 = in1.readLine();
                    if (line1 == null) {
                        end1 = true;
                    } else {
                        System.out.println("Line " + line1);
                    }
                }
                
                if (end2 == false) {
                    line2 = in2.readLine();
                    if (line2 == null) {
                        end2 = true;
                    } else {
                        System.out.println("Line " + line2);
                    }
                }
            } catch (Exception ex) {
                break;
            }
            
            // Both flags must be set to stop; while one stream still has lines, the loop keeps
            // reading that stream alone.
            if (end1 == true && end2 == true) {
                break;
            }
        }
    }
    
    /**
     * Writes one line to each stream and closes both; each PrintStream close also closes the
     * stream it wraps. If os1 and os2 are the same stream, both lines reach it before the first
     * close.
     */
    public void stream304(OutputStream os1, OutputStream os2) throws Exception {
        PrintStream out1 = null;
        PrintStream out2 = null;
        
        try {
            out1 = new PrintStream(os1);
            out2 = new PrintStream(os2);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        
        System.out.println(message3041);
        out1.println(message3041);
        out2.println(message3042);
        out1.close();
        out2.close();
    }
}
