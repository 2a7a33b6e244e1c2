/*
 * Declares an empty interface with no members for email verification.
 */
package app.verification.email

interface EmailVerificationListener
