package restreaminfo;

public interface RestreamInfoInjector {
}
