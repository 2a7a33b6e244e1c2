/*
 * Supplies a Consumer that accepts any Object, through one factory method.
 */
package consumers;

public interface ConsumerSource {
    Consumer<Object> newConsumer();
}
