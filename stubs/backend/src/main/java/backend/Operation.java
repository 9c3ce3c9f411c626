// Part of the stand-in backend: the work done for one MCA, on the store.
package backend;

@FunctionalInterface
public interface Operation {
    Answer handle(Request request) throws Exception;
}
