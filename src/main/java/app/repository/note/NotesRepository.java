package app.repository.note;

/**
 * Note persistence contract; NotesRepositoryImpl is its one shown implementation.
 */
public interface NotesRepository {

}
