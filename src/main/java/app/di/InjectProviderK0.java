/*
 * Each get() call returns a new SubcomponentFactoryK0 inner instance bound to the stored
 * AppComponent.
 */
package app.di;

import javax.inject.Provider;

public class InjectProviderK0 implements Provider<Object> {
  public final AppComponent factory;

  public InjectProviderK0(AppComponent component) {
    this.factory=component;
  }

  @Override
  public Object get() {
    return factory.new SubcomponentFactoryK0();
  }
}
