package testsupport;

import android.system.ErrnoException;
import android.system.OsConstants;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLinux;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Opening files as on a phone (host stand-in, listed in robolectric.properties). Robolectric's
 * Linux.open picks read or read-write from the permission bits instead of the flags, so every open
 * is read-write, and reading a file that does not exist (BitmapFactory.decodeFile ...) creates it
 * empty. A phone opens O_RDONLY read-only and fails on a missing file; so does this.
 */
@Implements(className = "libcore.io.Linux", isInAndroidSdk = false, minSdk = 26)
public class ShadowFileOpen extends ShadowLinux {

    @Implementation
    @Override
    protected FileDescriptor open(String path, int flags, int mode) throws ErrnoException {
        if ((flags & OsConstants.O_ACCMODE) != OsConstants.O_RDONLY) {
            return super.open(path, flags, mode);
        }
        try {
            return new RandomAccessFile(path, "r").getFD();
        } catch (IOException e) {
            throw new ErrnoException("open", OsConstants.ENOENT);
        }
    }
}
