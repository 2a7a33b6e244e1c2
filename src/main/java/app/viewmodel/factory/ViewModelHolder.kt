/*
 * Empty class with no members, properties or methods declared here.
 */
package app.viewmodel.factory

class ViewModelHolder
