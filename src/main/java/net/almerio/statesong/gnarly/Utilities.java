/*
 * Static helpers with no shared state. They cover Java serialization to and from a file, calling a
 * getter by name through reflection, and unpacking a zip with commons-io.
 */
package net.almerio.statesong.gnarly;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.commons.io.FileUtils;

/**
 * Helpers shared by the facade, the models and the commands: saving and reading objects, bean
 * getters called by name, and unpacking zip files.
 */
public class Utilities {

    private static final Logger LOG = Logger.getLogger(Utilities.class.getName());

    public static void serializeObjectToFile(Object object, File file) throws IOException {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(object);
        }
    }

    /**
     * Returns the object as read, and the caller casts it. A class missing from the classpath
     * raises ClassNotFoundException.
     */
    public static Object deserializeObjectFromFile(File file) throws IOException, ClassNotFoundException {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        }
    }

    /**
     * File.length gives 0 for a file that does not exist.
     */
    public static long getFileSize(File file) {
        return file.length();
    }

    /** "baseFileName" gives "getBaseFileName". */
    public static String createMethodGetNameFromPropertyName(String propertyName) {
        // An empty name throws StringIndexOutOfBoundsException from substring.
        return "get" + propertyName.substring(0, 1).toUpperCase() + propertyName.substring(1);
    }

    /**
     * Calls the named public no-argument method on the object and returns its result, or null
     * when it cannot be called.
     */
    public static Object propertyGetReflection(Object object, String methodName) {
        try {
            // getMethod finds only public methods, inherited ones included. An exception thrown
            // inside the getter arrives as InvocationTargetException, so it also yields null, as
            // does a getter that itself returns null.
            return object.getClass().getMethod(methodName).invoke(object);
        } catch (ReflectiveOperationException ex) {
            LOG.log(Level.WARNING, "cannot call " + methodName, ex);
            return null;
        }
    }

    /** Unpacks every file of the zip into the folder, keeping the paths inside the zip. */
    public static void unzipFileToFolder(String zipFile, String folder) throws IOException {
        File destination = new File(folder);
        try (ZipFile zip = new ZipFile(zipFile)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File target = new File(destination, entry.getName());
                if (entry.isDirectory()) {
                    // Also makes any missing parent folders.
                    FileUtils.forceMkdir(target);
                } else {
                    try (InputStream in = zip.getInputStream(entry)) {
                        // copyInputStreamToFile makes the parent folders, so a file entry listed
                        // before its folder's entry still lands in place.
                        FileUtils.copyInputStreamToFile(in, target);
                    }
                }
            }
        }
    }
}
