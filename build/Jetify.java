// Rewrites an AAR built for the support library to androidx (jetifier-processor, served): Jetify IN.aar OUT.aar
// Data binding 1.3.1 keeps its package android.databinding (as its baseLibrary and the app's generated classes have
// it); only its support-library references move to androidx.
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.core.rule.RewriteRule;
import com.android.tools.build.jetifier.core.rule.RewriteRulesMap;
import com.android.tools.build.jetifier.core.type.JavaType;
import com.android.tools.build.jetifier.core.type.TypesMap;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Config c = ConfigParser.INSTANCE.loadDefaultConfig();
        Set<String> prefixes = new HashSet<>(c.getRestrictToPackagePrefixes());
        prefixes.removeIf(p -> p.contains("databinding"));
        List<RewriteRule> rules = new ArrayList<>(c.getRulesMap().getRewriteRules());
        rules.removeIf(r -> r.toJson().getFrom().contains("databinding"));
        Map<JavaType, JavaType> types = new HashMap<>(c.getTypesMap().getClassMappings());
        types.keySet().removeIf(t -> t.getFullName().contains("databinding"));
        c = c.copy(prefixes, c.getReversedRestrictToPackagePrefixes(), new RewriteRulesMap(rules), c.getSlRules(), c.getPomRewriteRules(),
                new TypesMap(types), c.getProGuardMap(), c.getVersionsMap(), c.getPackageMap(), c.getStringsMap());
        Processor processor = Processor.Companion.createProcessor3(c, false, false, true, false, false, null);
        processor.transform2(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), false, false);
    }
}
