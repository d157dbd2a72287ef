// The stand-in host's step 4: a Java agent (the stubs jar's Premain-Class) that starts the real Mixin
// with MixinService, adds the mixin configs named by MixinConfigs in each META-INF/MANIFEST.MF on the class
// path, as Forge does for a mod's jar, and applies them to classes as they load.
package stubs.host;

import java.io.InputStream;
import java.io.PrintStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.Collections;
import java.util.jar.Manifest;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class MixinAgent {
    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        // Mixin logs to System.out while it starts, where a test runner may read its own channel.
        PrintStream out = System.out;
        System.setOut(System.err);
        IMixinTransformer transformer;
        try {
            MixinBootstrap.init();
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.SERVER);
            for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("META-INF/MANIFEST.MF"))) {
                try (InputStream in = url.openStream()) {
                    String configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
                    if (configs != null) for (String config : configs.split(",")) Mixins.addConfiguration(config.trim());
                }
            }
            transformer = MixinService.startDefaultPhase();
        } finally {
            System.setOut(out);
        }
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || redefined != null || name.startsWith("org/spongepowered/") || name.startsWith("org/objectweb/"))
                    return null;
                try {
                    return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable e) {
                    // The JVM would swallow this and load the class unchanged: print it, and fail the class instead.
                    e.printStackTrace();
                    return new byte[0];
                }
            }
        });
    }
}
