package note.request

/**
 * The parameters of the notes-since-a-date fetch (FetchNotesFromDateUseCase, NoteRepository,
 * brimelin.fetchNotesFromDate): the body {"user_id", "created_after"} of GET notes, which
 * app.note.request.GetNotesRequest(userId, createdAfter) already is.
 */
typealias FetchNotesFromDateParams = app.note.request.GetNotesRequest
