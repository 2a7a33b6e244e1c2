package consumers;

/**
 * Receives items of type {@code T}.
 */
public interface Consumer<T> {
    void accept(T item);

    interface ConsumerFactory<T> {
        Consumer<T> create(T item);
    }
}
