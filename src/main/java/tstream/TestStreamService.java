/*
 * Declares the stream exercises that TestStreamServer implements, grouped by number: stream0xx
 * methods take an output stream to write to, stream1xx methods take an input stream to read,
 * stream2xx methods return a newly built input stream, and stream3xx methods take two streams.
 * Every method declares throws Exception, so callers must handle or rethrow any checked exception.
 */
package tstream;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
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

public interface TestStreamService {
    /**
     * In TestStreamServer each of these writes one message and closes the stream passed in, so the
     * caller must not reuse it.
     */
    public void stream001(OutputStream os) throws Exception;
    public void stream002(FileOutputStream os) throws Exception;
    public void stream003(ObjectOutputStream os) throws Exception;
    public void stream004(BufferedOutputStream os) throws Exception;
    public void stream005(ByteArrayOutputStream os) throws Exception;
    public void stream006(FilterOutputStream os) throws Exception;
    public void stream007(PipedOutputStream os) throws Exception;
    public void stream008(DataOutputStream os) throws Exception;
    public void stream009(PrintStream os) throws Exception;
    
    /**
     * In TestStreamServer these read the stream to its end or to the first failure and leave it
     * open.
     */
    public void stream101(InputStream is) throws Exception;
    public void stream102(FileInputStream is) throws Exception;
    public void stream103(ObjectInputStream is) throws Exception;
    public void stream104(BufferedInputStream is) throws Exception;
    public void stream105(ByteArrayInputStream is) throws Exception;
    public void stream106(FilterInputStream is) throws Exception;
    public void stream107(DataInputStream in) throws Exception;
    public void stream108(LineNumberInputStream is) throws Exception;
    public void stream109(SequenceInputStream is) throws Exception;
    public void stream110(PushbackInputStream is) throws Exception;
    public void stream111(StringBufferInputStream is) throws Exception;
    
    /**
     * Each call returns a new stream with its own payload; the caller owns it and should close it,
     * which matters for the file behind stream202.
     */
    public InputStream stream201() throws Exception;
    public FileInputStream stream202() throws Exception;
    public ObjectInputStream stream203() throws Exception;
    public BufferedInputStream stream204() throws Exception;
    public ByteArrayInputStream stream205() throws Exception;
    public FilterInputStream stream206() throws Exception;
    public DataInputStream stream207() throws Exception;
    public LineNumberInputStream stream208() throws Exception;
    public SequenceInputStream stream209() throws Exception;
    public PushbackInputStream stream210() throws Exception;
    
    /**
     * stream301 and stream302 differ only in parameter order; stream303 reads two inputs, and
     * stream304 writes two outputs.
     */
    public void stream301(InputStream is, OutputStream os) throws Exception;
    public void stream302(OutputStream os, InputStream is) throws Exception;
    public void stream303(InputStream is1, InputStream is2) throws Exception;
    public void stream304(OutputStream os1, OutputStream os2) throws Exception;
}
