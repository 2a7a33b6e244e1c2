/*
 * Empty interface whose only content is a nested memberless Marker interface.
 */
package app.di

interface ViewModelFactory {
    interface Marker
}
