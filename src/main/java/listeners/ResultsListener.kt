package listeners

/**
 * What a results answer section (SessionResultsAnswerSection) keeps as its listener: the page,
 * section and answers it shows, which its expand button hands to the answers screen.
 */
interface ResultsListener
