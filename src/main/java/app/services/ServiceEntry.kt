package app.services

/**
 * An entry created by ServiceFactory(3); it carries no state of its own.
 */
class ServiceEntry
