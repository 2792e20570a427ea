package q6;

/** Adapter: the code's short name for a task's completion listener. */
public interface d_2 {
    void b(i_2 task);
}
