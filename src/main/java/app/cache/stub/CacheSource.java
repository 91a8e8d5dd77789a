package app.cache.stub;

/**
 * A Dependencies that StubBoardCache implements. Declares nothing.
 */
public interface CacheSource extends Dependencies {
}
