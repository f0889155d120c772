package tstream;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Example start. It plays the part of the remote host, which is not part of this project: it
 * creates the service and makes one call of each group through it on two files of the caller's.
 */
public class TestStreamClient {
    /**
     * Runs stream005, stream102 on FILE1, stream201 handed to stream101, and stream303 on FILE1
     * and FILE2.
     */
    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.out.println("usage: java -cp target/classes tstream.TestStreamClient FILE1 FILE2");
            System.exit(1);
        }
        
        TestStreamService service = new TestStreamServer();
        
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        service.stream005(baos);
        System.out.print(baos.toString());
        
        try (FileInputStream is = new FileInputStream(args[0])) {
            service.stream102(is);
        }
        
        try (InputStream is = service.stream201()) {
            service.stream101(is);
        }
        
        try (FileInputStream is1 = new FileInputStream(args[0]);
             FileInputStream is2 = new FileInputStream(args[1])) {
            service.stream303(is1, is2);
        }
    }
}
