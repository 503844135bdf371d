package app.dashboard.data;

import java.util.List;

public final class BlogsMapper extends rh.l_2 implements qh.l_2 {
    public static final BlogsMapper instance = new BlogsMapper(1);

    public BlogsMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object f(Object p1) {
        List blogs = (List) p1;
        rh.j_2.f(blogs, "blogs");
        // Unlike the category mappers, the list is wrapped as is, without e1.
        return new k6.a_2.c_2<>(blogs);
    }
}
