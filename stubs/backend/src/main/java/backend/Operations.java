// Part of the stand-in backend: a group of operations. Each part adds its own class in backend.ops
// and names it on one line of META-INF/services/backend.Operations; the server loads them all.
package backend;

import java.util.Map;

public interface Operations {
    /** Puts this group's operations into the registry, keyed by MCA name. */
    void register(Map<String, Operation> registry);
}
