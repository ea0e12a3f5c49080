/*
 * Converts the listed support-library AARs in the directory named by the first argument to
 * androidx and replaces each file in place. One processor, built from the default configuration,
 * writes each match to a sibling ending in .jetified; that sibling then takes the original's name,
 * and an empty .done marker makes later runs skip the file.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

/** Rewrites the support-library AARs in the given folder to androidx, in place. */
public class Jetify {
    private static final String[] SUPPORT_LIBRARY_AARS = {"refresh-layout-kernel", "refresh-header-classics", "refresh-footer-classics", "refresh-drawable-paint",
            "rxlifecycle-components", "rxlifecycle-android"};

    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        // args[0] must name an existing directory: listFiles returns null otherwise, and the loop
        // throws.
        for (File aar : new File(args[0]).listFiles()) {
            for (String name : SUPPORT_LIBRARY_AARS) {
                File done = new File(aar.getPath() + ".done");
                // The .done check also stops a second prefix from matching a file that an earlier
                // prefix in this loop has just handled.
                if (aar.getName().startsWith(name) && aar.getName().endsWith(".aar") && !done.exists()) {
                    File out = new File(aar.getPath() + ".jetified");
                    processor.transform2(Collections.singleton(new FileMapping(aar, out)), true, false);
                    // The delete runs first and the rename only if the delete worked; if either
                    // fails the run stops before the marker is written. When no output appeared,
                    // the original is left as it was.
                    if (out.exists() && (!aar.delete() || !out.renameTo(aar))) {
                        throw new IllegalStateException("cannot replace " + aar);
                    }
                    done.createNewFile();
                }
            }
        }
    }
}
