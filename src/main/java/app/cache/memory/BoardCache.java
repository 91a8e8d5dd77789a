package app.cache.memory;

/**
 * Declares no methods. MemoryBoardCache adds its lookups outside this type.
 */
public interface BoardCache {
}
