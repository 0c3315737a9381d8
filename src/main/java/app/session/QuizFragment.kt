package app.session

/**
 * The session's quiz page with a reminder and calendar offer (a PageFragment2), under the name the
 * lambda hubs cast it by. A class rather than a typealias, so the Java hubs (DispatchLambda,
 * QuizViewAction) can name it; its DEFAULT_FLAG is PageFragment2's.
 */
abstract class QuizFragment : PageFragment2()
