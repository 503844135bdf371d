package streamservice;

import live.vkplay.stream.domain.stream.service.StreamService;

public interface StreamServiceDependencies {
    /**
     * BaseStreamService calls this once, from its first onCreate.
     */
    void inject(StreamService streamService);
}
