package app.cache.stub;

/**
 * The application's notifier slot (KeeperApplication.notifier). Declares nothing; StubBoardCache
 * fills it through CacheSource.
 */
public interface Dependencies {
}
