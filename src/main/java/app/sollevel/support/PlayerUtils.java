package app.sollevel.support;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import reflect.cache.AnalyticsEventFactory;

import android.net.Uri;
import android.os.Bundle;
import android.text.BidiFormatter;
import android.util.Log;

import app.dashboard.adapters.AppUtils;

import attributes.ResolutionAttributes;

import app.transition.FlowBinder;

import builtins.KnownClasses;

import checks.DescriptorChecks;

import collections.CollectionUtils;
import collections.CollectionsKt;
import collections.MapsKt;

import com.google.android.gms.internal.cast.r7_2;

import content.ContentType;

import kotlin.coroutines.Continuation;
import context.Flow;
import okhttp3.Interceptor;
import context.StoreActionHandler;

import descriptors.ClassEntry;
import descriptors.CollectingFragmentProvider;
import descriptors.FragmentProvider;

import app.scheduler.DispatcherHolder;

import encoder.EncoderContext;
import encoder.LoggerConfig;

import errors.ErrorHandler;
import errors.HandledException;

import app.layout.TextFormats;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import helpers.ViewFinder;

import holders.SharedHolder;

import id.EventLogger;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.locks.LockSupport;

import jobs.BlockingJob;
import jobs.ContextBuilders;
import jobs.ContextFolds;
import kotlinx.coroutines.CoroutineScope;
import jobs.DeferredJob;
import jobs.DispatcherRegistry;
import jobs.EventLoop;
import jobs.EventLoops;
import jobs.ExceptionHandler;
import jobs.FailedState;
import jobs.JobStates;
import jobs.LaunchedJob;
import jobs.LazyLaunchedJob;
import jobs.UndispatchedJob;
import jobs.ViewModelLazy;

import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent;
import live.sollevel.models.data.category.CategoryCount;
import live.sollevel.models.data.centrifuge.PrivateToken;
import live.sollevel.models.data.host.HostForStreamerDto;
import live.sollevel.models.data.stream.PlaybackDataDto;
import live.sollevel.models.data.stream.Stream;
import live.sollevel.models.data.stream.StreamBlog;
import live.sollevel.models.data.stream.StreamCount;
import live.sollevel.models.data.stream.StreamInfoDto;
import live.sollevel.models.data.textblock.TextBlockDto;
import live.sollevel.models.data.user.BaseUserDto;
import live.sollevel.models.data.user.UserDtoMapper;
import live.sollevel.models.domain.access.AccessRestrictions;
import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.dashboard.DashboardCategory;
import live.sollevel.models.domain.stream.PlaybackData;
import live.sollevel.models.domain.user.BaseUser;

import lookup.ClassLookup;

import app.mappers.StreamMappersKt;

import names.ClassRef;
import names.QualifiedName;

import playback.PlaybackKind;

import app.subscription.PriceTier;

import random.ContainerIdDefaults;

import ranges.IntSpan;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;
import scopes.HandlerRegistry;
import scopes.ThreadContexts;
import scopes.ViewImplProvider;

import shapes.PathBuilder;

import storage.Resettable;

import symbols.EncodingRules;

import text.NumberParsing;
import text.StringExtensions;
import text.StringOps;

import app.textblock.TextBlockMapper;

import time.TimeScale;

import typeparams.TypeParameterRef;

import types.DeferredAction;
import types.UsageKind;

import values.ValueMarker;

/**
 * Groups static helpers for mapping, URIs, text and coroutines; the instance methods implement the
 * four interfaces.
 */
public class PlayerUtils implements ErrorHandler, r7_2, EventLogger, LoggerConfig {
   public static SharedHolder sharedHolder;

   /**
    * Returns a new list filled by addPackageFragments.
    */
   public static final ArrayList getPackageFragments(FragmentProvider provider, QualifiedName fqName) {
      Intrinsics.checkNotNullParameter(provider, "<this>");
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      ArrayList fragments = new ArrayList<>();
      addPackageFragments(provider, fqName, fragments);
      return fragments;
   }

   /**
    * Every dot is replaced, so "1.5" becomes "1,5".
    */
   public static final String replaceDotsWithCommas(String value) {
      Intrinsics.checkNotNullParameter(value, "<this>");
      return StringOps.replace(value, ".", ",");
   }

   /**
    * Runs block as a coroutine and parks the calling thread until the coroutine completes, then
    * returns its result or throws its failure. Interrupting the thread cancels the coroutine and
    * throws InterruptedException.
    */
   public static final Object runBlocking(StoreActionHandler context, Function2 block) {
      try {
         Thread thread = Thread.currentThread();
         Interceptor.Key key = Interceptor.Key.INSTANCE;
         Interceptor interceptor = context.get(key);
         Flow emptyContext = Flow.INSTANCE;
         EventLoop eventLoop;
         StoreActionHandler newContext;
         // With no interceptor in the context, a new event loop is created and added, so the
         // block's work is run on this thread by the waiting loop below.
         if (interceptor == null) {
            eventLoop = EventLoops.createEventLoop();
            newContext = ContextBuilders.foldCopies(emptyContext, context.plus(eventLoop), true);
            DispatcherHolder defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            // The default dispatcher is added only when the folded context still has no
            // interceptor.
            if (newContext != defaultDispatcher && newContext.get(key) == null) {
               newContext = newContext.plus(defaultDispatcher);
            }
         } else {
            if (interceptor instanceof EventLoop) {
               EventLoop contextLoop = (EventLoop) interceptor;
            }
            // With a caller-supplied interceptor, the thread's current event loop, if there is
            // one, is still driven while waiting.
            eventLoop = EventLoops.current.get();
            newContext = ContextBuilders.foldCopies(emptyContext, context, true);
            DispatcherHolder defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            if (newContext != defaultDispatcher && newContext.get(key) == null) {
               newContext = newContext.plus(defaultDispatcher);
            }
         }
         BlockingJob coroutine = new BlockingJob<>(newContext, thread, eventLoop);
         coroutine.start(1, coroutine, block);
         EventLoop loop = coroutine.eventLoop;
         // The use count is raised for the whole wait and lowered in the finally block, so every
         // exit, including interruption, keeps it balanced.
         if (loop != null) {
            int unit = EventLoop.useCountUnit;
            loop.incrementUseCount(false);
         }
         waiting: {
            try {
               while (!Thread.interrupted()) {
                  // processNextEvent returns how long the thread may sleep before the next event.
                  // Without a loop the thread parks for up to Long.MAX_VALUE nanoseconds.
                  long parkNanos = loop != null ? loop.processNextEvent() : Long.MAX_VALUE;
                  // Completion is checked after events are processed and before parking, so a
                  // block that finished during processNextEvent does not leave the thread parked.
                  if (coroutine.isCompleted()) {
                     break waiting;
                  }
                  LockSupport.parkNanos(coroutine, parkNanos);
               }
               // This point is reached only after the interrupt flag was seen.
               // Thread.interrupted() has already cleared it, and the coroutine is cancelled
               // before the exception propagates.
               InterruptedException interrupted = new InterruptedException();
               coroutine.cancelWith(interrupted);
               throw interrupted;
            } finally {
               if (loop != null) {
                  int unit = EventLoop.useCountUnit;
                  loop.decrementUseCount(false);
               }
            }
         }
         // A FailedState means the block threw, and its cause is rethrown unchanged instead of
         // being returned.
         Object state = JobStates.unbox(coroutine.getState());
         FailedState failed;
         if (state instanceof FailedState) {
            failed = (FailedState) state;
         } else {
            failed = null;
         }
         if (failed != null) {
            throw failed.cause;
         }
         return state;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Same as runBlocking with the empty context, so a new event loop and the default dispatcher
    * are used.
    */
   public static Object runBlockingDefault(Function2 block) {
      return runBlocking(Flow.INSTANCE, block);
   }

   /**
    * Returns the space-delimited word around position, trimmed. position runs from 0 to
    * text.length(), and the anchor is the character before it, or the first character when
    * position is 0. For example, "ab cd ef" with position 4 gives start 3, end 6 and the result
    * "cd".
    */
   public static final String trimSpacesAround(int position, CharSequence text) {
      Intrinsics.checkNotNullParameter(text, "<this>");
      if (text.length() == 0) {
         return "";
      }
      int start = 0;
      int index;
      if (position == 0) {
         index = 0;
      } else {
         index = position - 1;
      }
      int end = text.length();
      // Nearest space before the position marks the start of the word
      for (int i = index; -1 < i; i--) {
         // Once start is set, the remaining iterations change nothing. A space at index 0 gives
         // start 1.
         if (start == 0 && text.charAt(i) == ' ') {
            start = i + 1;
         }
      }
      int lastIndex = StringExtensions.lastIndex(text);
      if (index <= lastIndex) {
         while (true) {
            // The first space at or after the anchor ends the word. end includes that space, and
            // the final trim removes it.
            if (end == text.length() && text.charAt(index) == ' ') {
               end = index + 1;
            }
            if (index == lastIndex) {
               break;
            }
            index++;
         }
      }
      return StringExtensions.trim(text.subSequence(start, end).toString()).toString();
   }

   /**
    * Bits in mask reset arguments to defaults: bit 1 sets forAnnotation to false, bit 2 sets raw
    * to false, and bit 4 sets typeParameter to null. For example, mask 5 keeps only raw as passed.
    */
   public static ResolutionAttributes createFlowOptions(UsageKind usage, boolean forAnnotation, boolean raw, TypeParameterRef typeParameter, int mask) {
      boolean forAnnotationValue = (mask & 1) != 0 ? false : forAnnotation;
      boolean rawValue = (mask & 2) != 0 ? false : raw;
      if ((mask & 4) != 0) {
         typeParameter = null;
      }
      // A null type parameter gives a null visited set, not an empty one.
      Set visited = typeParameter != null ? AppUtils.setOf(typeParameter) : null;
      return new ResolutionAttributes(usage, rawValue, forAnnotationValue, visited, 34);
   }

   /**
    * The result's type is always "".
    */
   public static final Category toCategory(DashboardCategory category) {
      Intrinsics.checkNotNullParameter(category, "<this>");
      return new Category(category.localId, category.getId(), category.getTitle(), category.viewers, category.getCoverUrl(),
            category.isSelected, category.isMature, category.isNew, "");
   }

   /**
    * Maps a blog with an optional stream. A missing or non-numeric stream id gives id 0, and with
    * no stream the domain stream is null.
    */
   public static final Blog toBlog(StreamBlog blog) {
      Intrinsics.checkNotNullParameter(blog, "<this>");
      live.sollevel.models.data.blog.Blog source = blog.getBlog();
      String blogUrl = source.getBlogUrl();
      Stream stream = blog.getStream();
      String streamIdText;
      Long parsedId;
      long id;
      if (stream != null && (streamIdText = stream.getId()) != null && (parsedId = NumberParsing.toLongOrNull(streamIdText)) != null) {
         id = parsedId;
      } else {
         id = 0L;
      }
      Boolean isTrue = Boolean.TRUE;
      boolean isVerified = Intrinsics.areEqual(source.isVerified, isTrue);
      BaseUser user = UserDtoMapper.toBaseUser(source.getOwner());
      PriceTier tier = PriceTier.NONE;
      boolean hasSubscriptionLevel;
      // hasSubscriptionLevel only reports whether the stream carries a level.
      if ((stream != null ? stream.subscriptionLevel : null) != null) {
         hasSubscriptionLevel = true;
      } else {
         hasSubscriptionLevel = false;
      }
      live.sollevel.models.domain.dashboard.Stream domainStream;
      if (stream != null) {
         String streamId = stream.getId();
         boolean isOnline = stream.isOnline();
         String title = stream.getTitle();
         List<TextBlockDto> titleData = stream.getTitleData();
         ArrayList titleBlocks = titleData != null ? TextBlockMapper.parseTextBlocks(null, titleData) : null;
         StreamCount count = stream.getCount();
         long viewers = count.getViewers();
         String previewUrl = stream.getPreviewUrl();
         String streamChannel = stream.streamChannel;
         String chatChannel = stream.chatChannel;
         String infoChannel = stream.infoChannel;
         String viewersChannel = stream.viewersChannel;
         String privateChannel = stream.privateChannel;
         Long likesValue = count.getLikes();
         long likes = likesValue != null ? likesValue.longValue() : 0L;
         Boolean hasChatValue = stream.hasChat;
         boolean hasChat = hasChatValue != null ? hasChatValue.booleanValue() : false;
         HostForStreamerDto host = stream.hostForStreamer;
         String hostBlogUrl = host != null ? host.getBlogUrl() : null;
         BaseUserDto hostUser;
         String hostNick;
         if (host != null && (hostUser = host.user) != null) {
            hostNick = hostUser.nick;
         } else {
            hostNick = null;
         }
         Boolean isLikedValue = stream.isLiked();
         boolean isLiked = isLikedValue != null ? isLikedValue.booleanValue() : false;
         Boolean isArchived = stream.isArchived;
         // Display restrictions are always set to true. Tokens, playback data and chat settings
         // are left null, and the times are 0.
         AccessRestrictions.Display display = new AccessRestrictions.Display(true);
         AccessRestrictions restrictions = new AccessRestrictions(display);
         String categoryKey = stream.getId();
         live.sollevel.models.data.category.Category sourceCategory = stream.getCategory();
         String categoryTitle;
         // Missing category fields become "", 0 or false, and the category's local id is 0.
         if (sourceCategory == null || (categoryTitle = sourceCategory.getTitle()) == null) {
            categoryTitle = "";
         }
         CategoryCount categoryCount;
         long categoryViewers;
         if (sourceCategory != null && (categoryCount = sourceCategory.counts) != null) {
            categoryViewers = categoryCount.getViewers();
         } else {
            categoryViewers = 0L;
         }
         String coverUrl;
         if (sourceCategory == null || (coverUrl = sourceCategory.getCoverUrl()) == null) {
            coverUrl = "";
         }
         Boolean isMatureValue;
         boolean isMature;
         if (sourceCategory != null && (isMatureValue = sourceCategory.isMature) != null) {
            isMature = isMatureValue;
         } else {
            isMature = false;
         }
         Boolean isNewValue;
         boolean isNew;
         if (sourceCategory != null && (isNewValue = sourceCategory.isNew) != null) {
            isNew = isNewValue;
         } else {
            isNew = false;
         }
         String type;
         if (sourceCategory == null || (type = sourceCategory.getType()) == null) {
            type = "";
         }
         Category category = new Category(0L, categoryKey, categoryTitle, categoryViewers, coverUrl, false, isMature, isNew, type);
         SubscriptionLevelForContent level = stream.subscriptionLevel;
         SubscriptionLevelForContent levelCopy;
         if (level != null) {
            String levelId = level.getId();
            String levelName = level.getName();
            boolean isActive = level.isActive;
            int levelValue = level.level;
            String imageUrl = level.imageUrl;
            levelCopy = new SubscriptionLevelForContent(levelId, levelName, levelValue, isActive, imageUrl);
         } else {
            levelCopy = null;
         }
         long duration = stream.duration;
         Boolean isEnded = Boolean.FALSE;
         domainStream = new live.sollevel.models.domain.dashboard.Stream(0L, streamId, isOnline, title, titleBlocks, viewers,
               likes, hasChat, previewUrl, streamChannel, chatChannel, null, null, category, null, 0L, 0L, "", hostBlogUrl,
               hostNick, infoChannel, viewersChannel, privateChannel, null, isEnded, isLiked, isArchived, restrictions,
               levelCopy, duration, null);
      } else {
         domainStream = null;
      }
      String description = blog.description;
      String text = description == null ? "" : description;
      return new Blog(id, blogUrl, isVerified, user, false, tier, hasSubscriptionLevel, 0L, domainStream, text, false, "", "", false);
   }

   public static final DashboardCategory toDashboardCategory(Category category) {
      Intrinsics.checkNotNullParameter(category, "<this>");
      return new DashboardCategory(category.localId, category.getId(), category.getTitle(), category.viewers, category.getCoverUrl(),
            category.isSelected, category.isMature, category.isNew);
   }

   /**
    * Missing counts give 0 viewers, a missing cover gives "", and missing flags give false.
    * localId is always 0 and isSelected is always false.
    */
   public static final DashboardCategory toDashboardCategoryDto(live.sollevel.models.data.category.Category category) {
      Intrinsics.checkNotNullParameter(category, "<this>");
      CategoryCount counts;
      String coverUrl;
      Boolean isMature;
      Boolean isNew;
      DashboardCategory result;
      result = new DashboardCategory(0L, category.getId(), category.getTitle(), (counts = category.counts) != null ? counts.getViewers() : 0L,
            (coverUrl = category.getCoverUrl()) == null ? "" : coverUrl, false,
            (isMature = category.isMature) != null ? isMature.booleanValue() : false,
            (isNew = category.isNew) != null ? isNew.booleanValue() : false);
      return result;
   }

   /**
    * Bit 1 of mask drops info, so the blog is built without a stream.
    */
   public static Blog toDashboardBlog(live.sollevel.models.data.blog.blogStream.Blog blog, StreamInfoDto info, int mask) {
      StreamInfoDto streamInfo;
      if ((mask & 1) != 0) {
         streamInfo = null;
      } else {
         streamInfo = info;
      }
      // Missing flags default to false, and missing likes, start time and end time default to 0.
      Intrinsics.checkNotNullParameter(blog, "<this>");
      String blogUrl = blog.getBlogUrl();
      Boolean isVerifiedValue = blog.isVerified;
      boolean isVerified;
      if (isVerifiedValue != null) {
         isVerified = isVerifiedValue;
      } else {
         isVerified = false;
      }
      BaseUser user = UserDtoMapper.toBaseUser(blog.getOwner());
      boolean isFollowed = blog.isFollowed;
      PriceTier tier = blog.priceTier;
      Boolean isActiveValue = blog.subscription.isActive;
      boolean isSubscriptionActive;
      if (isActiveValue != null) {
         isSubscriptionActive = isActiveValue;
      } else {
         isSubscriptionActive = false;
      }
      long subscribers = blog.counters.subscribers;
      live.sollevel.models.domain.dashboard.Stream stream;
      if (streamInfo != null) {
         String streamId = streamInfo.id;
         boolean isOnline = streamInfo.isOnline;
         String title = streamInfo.title;
         List<TextBlockDto> titleData = streamInfo.titleData;
         ArrayList titleBlocks = titleData != null ? TextBlockMapper.parseTextBlocks(null, titleData) : null;
         StreamInfoDto.CountDto count = streamInfo.count;
         long viewers = count.viewers;
         String previewUrl = streamInfo.previewUrl;
         String streamChannel = streamInfo.streamChannel;
         String chatChannel = streamInfo.chatChannel;
         PrivateToken streamToken = streamInfo.streamToken;
         PrivateToken chatToken = streamInfo.chatToken;
         String infoChannel = streamInfo.infoChannel;
         String viewersChannel = streamInfo.viewersChannel;
         String privateChannel = streamInfo.privateChannel;
         long fallback = 0L;
         Long likesValue = count.likes;
         long likes = likesValue != null ? likesValue.longValue() : 0L;
         Boolean hasChatValue = streamInfo.hasChat;
         boolean hasChat = hasChatValue != null ? hasChatValue.booleanValue() : false;
         HostForStreamerDto host = streamInfo.hostForStreamer;
         String hostBlogUrl = host != null ? host.getBlogUrl() : null;
         BaseUserDto hostUser;
         String hostNick;
         if (host != null && (hostUser = host.user) != null) {
            hostNick = hostUser.nick;
         } else {
            hostNick = null;
         }
         Boolean isLikedValue = streamInfo.isLiked;
         boolean isLiked = isLikedValue != null ? isLikedValue.booleanValue() : false;
         Category category = StreamMappersKt.toDomainCategory(streamInfo.category, null);
         live.sollevel.models.domain.dashboard.Stream.ChatSettings chatSettings = StreamMappersKt.toChatSettings(streamInfo.chatSettings);
         String embedUrl = streamInfo.embedUrl;
         List<PlaybackDataDto> playbackList = streamInfo.playbackData;
         PlaybackData playbackData = playbackList != null ? StreamMappersKt.toPlaybackData(playbackList, PlaybackKind.STREAM) : null;
         Long endTimeValue = streamInfo.endTime;
         long endTime = endTimeValue != null ? endTimeValue.longValue() : 0L;
         Long startTimeValue = streamInfo.startTime;
         long startTime = startTimeValue != null ? startTimeValue.longValue() : fallback;
         Boolean isArchived = streamInfo.isArchived;
         AccessRestrictions restrictions = StreamMappersKt.toAccessRestrictions(streamInfo.restrictions);
         SubscriptionLevelForContent level = streamInfo.subscriptionLevel;
         long duration = streamInfo.duration;
         Long viewersLimit = streamInfo.viewersLimit;
         Boolean isEnded = streamInfo.isEnded;
         stream = new live.sollevel.models.domain.dashboard.Stream(0L, streamId, isOnline, title, titleBlocks, viewers, likes,
               hasChat, previewUrl, streamChannel, chatChannel, streamToken, chatToken, category, playbackData, startTime,
               endTime, embedUrl, hostBlogUrl, hostNick, infoChannel, viewersChannel, privateChannel, chatSettings, isEnded,
               isLiked, isArchived, restrictions, level, duration, viewersLimit);
      } else {
         stream = null;
      }
      String description = blog.description;
      String text = description == null ? "" : description;
      boolean isBlocked = blog.isBlocked;
      String coverUrl = blog.getCoverUrl();
      String avatarUrl = blog.avatarUrl;
      boolean isPinned = blog.isPinned;
      // The blog id is always 0 here.
      return new Blog(0L, blogUrl, isVerified, user, isFollowed, tier, isSubscriptionActive, subscribers, stream, text,
            isBlocked, coverUrl, avatarUrl, isPinned);
   }

   /**
    * Runs block in the continuation's context combined with context. The result comes back
    * directly when the block finishes without suspending; otherwise COROUTINE_SUSPENDED is
    * returned.
    */
   public static final Object runWithContext(Continuation continuation, StoreActionHandler context, Function2 block) {
      try {
         StoreActionHandler oldContext = continuation.getContext();
         StoreActionHandler newContext;
         // Only contexts with copyable elements need the folding copy; the others are simply
         // added.
         if (!(Boolean) context.fold(Boolean.FALSE, ContextFolds.hasCopyableElements)) {
            newContext = oldContext.plus(context);
         } else {
            newContext = ContextBuilders.foldCopies(oldContext, context, false);
         }
         AnalyticsEventFactory.ensureActive(newContext);
         Object result;
         // With an unchanged context, block starts at once on this thread, with no dispatch and no
         // thread-context change.
         if (newContext == oldContext) {
            ViewImplProvider scope = new ViewImplProvider<>(continuation, newContext);
            result = ViewFinder.startUndispatched(scope, scope, block);
         } else {
            Interceptor.Key key = Interceptor.Key.INSTANCE;
            // A different interceptor means block must be dispatched. With the same interceptor it
            // runs undispatched, and only the thread-context elements are swapped.
            if (!Intrinsics.areEqual(newContext.get(key), oldContext.get(key))) {
               ViewModelLazy dispatched = new ViewModelLazy<>(continuation, newContext);
               FlowBinder.startCancellable(block, dispatched, dispatched);
               AtomicIntegerFieldUpdater decision;
               // The decision field settles the race with completion. This thread moving it from 0
               // to 1 marks the call as suspended. Seeing 2 means the block has already finished,
               // so its result is returned or its failure thrown. Any other value is an error.
               do {
                  decision = ViewModelLazy.decisionUpdater;
                  int state = decision.get(dispatched);
                  if (state != 0) {
                     if (state != 2) {
                        throw new IllegalStateException("Already suspended".toString());
                     }
                     result = JobStates.unbox(dispatched.getState());
                     if (result instanceof FailedState) {
                        throw ((FailedState) result).cause;
                     }
                     CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                     return result;
                  }
               } while (!decision.compareAndSet(dispatched, 0, 1));
               result = CoroutineSingletons.COROUTINE_SUSPENDED;
            } else {
               UndispatchedJob undispatched = new UndispatchedJob<>(continuation, newContext);
               StoreActionHandler undispatchedContext = undispatched.context;
               // The previous thread-context value is restored in finally, even when block throws.
               Object oldValue = ThreadContexts.update(null, undispatchedContext);
               try {
                  result = ViewFinder.startUndispatched(undispatched, undispatched, block);
               } finally {
                  ThreadContexts.restore(oldValue, undispatchedContext);
               }
            }
         }
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         return result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Always throws. index selects the parameter name and the method name for the message. For
    * example, index 4 reports parameter 'b' of assertEqualTypeConstructors, and index 3 reports
    * parameter 'a' of the same method.
    */
   public static void throwNotNullViolation(int index) {
      Object[] arguments = new Object[3];
      switch (index) {
         case 1:
         case 4:
            arguments[0] = "b";
            break;
         case 2:
         case 7:
            arguments[0] = "typeCheckingProcedure";
            break;
         case 5:
         case 10:
            arguments[0] = "subtype";
            break;
         case 6:
         case 11:
            arguments[0] = "supertype";
            break;
         case 8:
            arguments[0] = "type";
            break;
         case 9:
            arguments[0] = "typeProjection";
            break;
         default:
            arguments[0] = "a";
            break;
      }
      arguments[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
      switch (index) {
         case 3:
         case 4:
            arguments[2] = "assertEqualTypeConstructors";
            break;
         case 5:
         case 6:
         case 7:
            arguments[2] = "assertSubtype";
            break;
         case 8:
         case 9:
            arguments[2] = "capture";
            break;
         case 10:
         case 11:
            arguments[2] = "noCorrespondingSupertype";
            break;
         default:
            arguments[2] = "assertEqualTypes";
            break;
      }
      String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", arguments);
      throw new IllegalArgumentException(message);
   }

   public static boolean equalsSafe(DeferredAction first, DeferredAction second) {
      if (first == null) {
         // throwNotNullViolation never returns, so the throw that follows is not reached.
         throwNotNullViolation(3);
         throw null;
      }
      if (second == null) {
         throwNotNullViolation(4);
         throw null;
      }
      return first.equals(second);
   }

   public static DeferredJob startCoroutine(CoroutineScope scope, Function2 block) {
      StoreActionHandler context = ContextBuilders.newContext(scope, Flow.INSTANCE);
      DeferredJob job = new DeferredJob<>(context, true);
      job.start(1, job, block);
      return job;
   }

   /**
    * From 5 until 5 gives "Random range is empty: [5, 5).", where the bracket shows that until is
    * excluded.
    */
   public static final String randomRangeError(Number from, Number until) {
      Intrinsics.checkNotNullParameter(from, "from");
      Intrinsics.checkNotNullParameter(until, "until");
      return "Random range is empty: [" + from + ", " + until + ").";
   }

   /**
    * Appends to fragments and keeps existing entries. Collecting providers fill the list
    * themselves.
    */
   public static final void addPackageFragments(FragmentProvider provider, QualifiedName fqName, ArrayList fragments) {
      Intrinsics.checkNotNullParameter(provider, "<this>");
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      if (provider instanceof CollectingFragmentProvider) {
         ((CollectingFragmentProvider) provider).collectFragments(fqName, fragments);
      } else {
         fragments.addAll((Collection) provider.getFragments(fqName));
      }
   }

   /**
    * null sorts before any value. Two nulls, or the same reference, compare as 0 without calling
    * compareTo.
    */
   public static int compareNullable(Comparable first, Comparable second) {
      if (first == second) {
         return 0;
      }
      if (first == null) {
         return -1;
      }
      if (second == null) {
         return 1;
      }
      return first.compareTo(second);
   }

   /**
    * A position of -1 means there is no position, and the consumer is not called.
    */
   public static final void acceptIfPresent(AdapterDelegateViewBindingViewHolder holder, Function1 consumer) {
      Intrinsics.checkNotNullParameter(holder, "<this>");
      Intrinsics.checkNotNullParameter(consumer, "consumer");
      Number position = holder.getPosition();
      if (position.intValue() == -1) {
         position = null;
      }
      if (position != null) {
         consumer.invoke(position.intValue());
      }
   }

   public static final long convertTime(long value, TimeScale sourceUnit, TimeScale targetUnit) {
      Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
      Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
      return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit);
   }

   /**
    * Returns the last segment only for paths with 1 to 4 segments. A blank segment, or any other
    * number of segments, gives null.
    */
   public static final String getLastPathSegment(Uri uri) {
      Intrinsics.checkNotNullParameter(uri, "<this>");
      int size = uri.getPathSegments().size();
      String segment = null;
      if (1 <= size && size < 5) {
         List<String> pathSegments = uri.getPathSegments();
         Intrinsics.checkNotNullExpressionValue(pathSegments, "getPathSegments(...)");
         String last = (String) CollectionUtils.last(pathSegments);
         Intrinsics.checkNotNull(last);
         segment = !StringOps.isBlank(last) ? last : null;
      }
      return segment;
   }

   /**
    * Needs at least two segments; a blank segment gives null.
    */
   public static final String getSecondPathSegment(Uri uri) {
      Intrinsics.checkNotNullParameter(uri, "<this>");
      int size = uri.getPathSegments().size();
      String segment = null;
      if (size > 1) {
         String second = uri.getPathSegments().get(1);
         Intrinsics.checkNotNull(second);
         segment = !StringOps.isBlank(second) ? second : null;
      }
      return segment;
   }

   /**
    * Needs at least three segments; a blank segment gives null.
    */
   public static final String getThirdPathSegment(Uri uri) {
      Intrinsics.checkNotNullParameter(uri, "<this>");
      int size = uri.getPathSegments().size();
      String segment = null;
      if (size >= 3) {
         String third = uri.getPathSegments().get(2);
         Intrinsics.checkNotNull(third);
         segment = !StringOps.isBlank(third) ? third : null;
      }
      return segment;
   }

   /**
    * Returns the second segment, but only when there are at least three; a blank segment gives
    * null.
    */
   public static final String getSecondSegmentIfDeep(Uri uri) {
      Intrinsics.checkNotNullParameter(uri, "<this>");
      int size = uri.getPathSegments().size();
      String segment = null;
      if (size >= 3) {
         String second = uri.getPathSegments().get(1);
         Intrinsics.checkNotNull(second);
         segment = !StringOps.isBlank(second) ? second : null;
      }
      return segment;
   }

   public void throwUnsupported(float first, float second, PathBuilder path) {
      throw null;
   }

   /**
    * Builds a path that starts with "$" from the first depth entries, and each array must hold at
    * least depth entries. Scopes 1 and 2 add "[index]", scopes 3 to 5 add ".name" (a bare "." when
    * the name is null), and any other scope adds nothing. For example, scopes {1, 3}, indices {0,
    * _} and names {_, "id"} give "$[0].id".
    */
   public static String buildJsonPath(int depth, int[] scopes, String[] names, int[] indices) {
      StringBuilder builder = new StringBuilder("$");
      for (int i = 0; i < depth; i++) {
         int scope = scopes[i];
         if (scope != 1 && scope != 2) {
            if (scope == 3 || scope == 4 || scope == 5) {
               builder.append('.');
               String name = names[i];
               if (name != null) {
                  builder.append(name);
               }
            }
         } else {
            builder.append('[');
            builder.append(indices[i]);
            builder.append(']');
         }
      }
      return builder.toString();
   }

   /**
    * Decided only by the last segment: "records" gives RECORD, "video_clips" gives MOMENT, and
    * anything else, including an empty path, gives null.
    */
   public static final ContentType getContentKind(Uri uri) {
      Intrinsics.checkNotNullParameter(uri, "<this>");
      List<String> pathSegments = uri.getPathSegments();
      Intrinsics.checkNotNullExpressionValue(pathSegments, "getPathSegments(...)");
      ContentType kind;
      if (Intrinsics.areEqual(CollectionUtils.lastOrNull(pathSegments), "records")) {
         kind = ContentType.RECORD;
      } else {
         List<String> segments = uri.getPathSegments();
         Intrinsics.checkNotNullExpressionValue(segments, "getPathSegments(...)");
         kind = Intrinsics.areEqual(CollectionUtils.lastOrNull(segments), "video_clips") ? ContentType.MOMENT : null;
      }
      return kind;
   }

   /**
    * Returns the URL-decoded value of the "tc" query parameter, or null when the URI has no query
    * or no such key. Each pair is split at "=", and both sides are decoded as UTF-8. A repeated
    * key keeps its last value.
    */
   public static final String getTimecodeParam(Uri uri) {
      try {
         Intrinsics.checkNotNullParameter(uri, "<this>");
         String query = uri.getQuery();
         String missing = null;
         Map params;
         if (query != null) {
            Iterable pairs = (Iterable) StringExtensions.split(query, new String[]{"&"});
            ArrayList parts = new ArrayList<>(CollectionsKt.sizeOrDefault(pairs));
            for (String pair : (Iterable<String>) pairs) {
               parts.add(StringExtensions.split(pair, new String[]{"="}));
            }
            int capacity = MapsKt.mapCapacity(CollectionsKt.sizeOrDefault(parts));
            // The map's initial capacity is never below 16.
            int size = capacity < 16 ? 16 : capacity;
            params = new LinkedHashMap<>(size);
            for (List part : (ArrayList<List>) parts) {
               params.put(URLDecoder.decode((String) part.get(0), "UTF-8"),
                     URLDecoder.decode((String) part.get(1), "UTF-8"));
            }
         } else {
            params = null;
         }
         return params != null ? (String) params.get("tc") : missing;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Passes exception to every registered handler, and then always to the current thread's
    * uncaught-exception handler as well.
    */
   public static final void handleCoroutineException(StoreActionHandler context, Throwable exception) {
      for (ExceptionHandler handler : HandlerRegistry.handlers) {
         try {
            handler.handleException(context, exception);
         } catch (Throwable handlerError) {
            Throwable reported;
            if (exception == handlerError) {
               reported = exception;
            } else {
               reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
               ViewFinder.addSuppressed(reported, exception);
            }
            Thread thread = Thread.currentThread();
            thread.getUncaughtExceptionHandler().uncaughtException(thread, reported);
         }
      }
      try {
         // The context is attached as a suppressed diagnostic before the final report.
         ViewFinder.addSuppressed(exception, new FlowCollector(context));
      } catch (Throwable ignored) {
         // The diagnostic context is optional
      }
      Thread thread = Thread.currentThread();
      thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
   }

   public static final boolean isEmptyPackage(FragmentProvider provider, QualifiedName fqName) {
      Intrinsics.checkNotNullParameter(provider, "<this>");
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      // Collecting providers answer directly, without building the fragment list.
      return provider instanceof CollectingFragmentProvider
            ? ((CollectingFragmentProvider) provider).isEmpty(fqName)
            : getPackageFragments(provider, fqName).isEmpty();
   }

   /**
    * True only for eligible descriptors whose qualified name is in KnownClasses.names.
    */
   public static final boolean isInSpecialSet(ClassEntry descriptor) {
      LinkedHashSet names = KnownClasses.names;
      if (DescriptorChecks.isEligible(descriptor)) {
         LinkedHashSet knownNames = KnownClasses.names;
         ClassRef classRef = ClassLookup.classRefOf(descriptor);
         if (CollectionUtils.contains(knownNames, classRef != null ? classRef.toQualifiedName() : null)) {
            return true;
         }
      }
      return false;
   }

   /**
    * The storage is reset before the marker is returned.
    */
   public static final ValueMarker clearAndGetEmpty(Resettable storage) {
      Intrinsics.checkNotNullParameter(storage, "<this>");
      storage.reset();
      return ValueMarker.EMPTY;
   }

   /**
    * Bit 1 of mask replaces context with Flow.INSTANCE, and bit 2 sets start to 1. Other arguments
    * are used as passed.
    */
   public static LaunchedJob startCoroutineAt(CoroutineScope scope, StoreActionHandler context, int start, Function2 block, int mask) {
      if ((mask & 1) != 0) {
         context = Flow.INSTANCE;
      }
      if ((mask & 2) != 0) {
         start = 1;
      }
      StoreActionHandler newContext = ContextBuilders.newContext(scope, context);
      LaunchedJob job;
      // A start value of 2 builds a LazyLaunchedJob that is handed block; any other value builds a
      // LaunchedJob.
      if (start == 2) {
         job = new LazyLaunchedJob(newContext, block);
      } else {
         job = new LaunchedJob(newContext, true);
      }
      job.start(start, job, block);
      return job;
   }

   /**
    * Empty strings are returned unchanged, without a direction check.
    */
   public static final String wrapBidi(String value) {
      Intrinsics.checkNotNullParameter(value, "<this>");
      // Right-to-left text is surrounded by direction marks
      return value.length() != 0 && BidiFormatter.getInstance().isRtl(value)
            ? TextFormats.concat("\u200e\u200f", value, "\u200e")
            : value;
   }

   public static final int nextIntInRange(ContainerIdDefaults.Shared random, IntSpan range) {
      if (range.isEmpty()) {
         throw new IllegalArgumentException("Cannot get random in empty range: " + range);
      }
      int first = range.first;
      int last = range.last;
      int value;
      // nextInt's upper bound is exclusive, so the inclusive range 3..5 becomes nextInt(3, 6).
      // When last is Integer.MAX_VALUE, last + 1 would overflow, so the range is shifted down by
      // one instead: first 10 gives nextInt(9, MAX_VALUE) + 1, which covers 10..MAX_VALUE.
      if (last < Integer.MAX_VALUE) {
         last++;
         value = ContainerIdDefaults.defaultInstance.nextInt(first, last);
      } else if (first > Integer.MIN_VALUE) {
         first--;
         value = ContainerIdDefaults.defaultInstance.nextInt(first, last) + 1;
      } else {
         // The full int range needs no bounds.
         value = ContainerIdDefaults.defaultInstance.nextInt();
      }
      return value;
   }

   /**
    * Rethrows error unchanged and unchecked; never returns.
    */
   @Override
   public Object handle(HandledException error) {
      try {
         throw error;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Writes the codewords for the character at context.pos in this encoding. Two leading digits
    * become one codeword, a look-ahead may switch to another encoding, and otherwise one character
    * is written, with a shift for values above the basic range.
    */
   @Override
   public void encode(EncoderContext context) {
      int pos = context.pos;
      String message = context.message;
      int length = message.length();
      if (pos < length) {
         char current = message.charAt(pos);
         int digits = 0;
         while (EncodingRules.isDigit(current) && pos < length) {
            digits++;
            if (++pos < length) {
               current = message.charAt(pos);
            }
         }
         // Two consecutive digits are packed into a single codeword
         if (digits >= 2) {
            int first = message.charAt(context.pos);
            int second = message.charAt(context.pos + 1);
            if (!EncodingRules.isDigit((char) first) || !EncodingRules.isDigit((char) second)) {
               throw new IllegalArgumentException("not digits: " + (char) first + (char) second);
            }
            // Subtracting 48 ('0') turns the characters into digit values, and the pair is written
            // as first * 10 + second + 130, so "47" gives 4 * 10 + 7 + 130 = 177. Both digits are
            // consumed.
            first -= 48;
            second -= 48;
            context.writeCodeword((char) (second + first * 10 + 130));
            context.pos += 2;
            return;
         }
      }
      int currentChar = context.currentChar();
      // A nonzero mode writes that mode's latch codeword and stores the mode in newEncoding
      // without advancing pos, so the next encoding starts on the same character. Mode 0 stays
      // here, and modes above 5 are rejected.
      int mode = EncodingRules.lookAheadTest(message, context.pos, 0);
      if (mode != 0) {
         if (mode != 1) {
            if (mode != 2) {
               if (mode != 3) {
                  if (mode != 4) {
                     if (mode != 5) {
                        throw new IllegalStateException("Illegal mode: ".concat(String.valueOf(mode)));
                     }
                     context.writeCodeword('\u00e7');
                     context.newEncoding = 5;
                     return;
                  }
                  context.writeCodeword('\u00f0');
                  context.newEncoding = 4;
                  return;
               }
               context.writeCodeword('\u00ee');
               context.newEncoding = 3;
               return;
            }
            context.writeCodeword('\u00ef');
            context.newEncoding = 2;
            return;
         }
         context.writeCodeword('\u00e6');
         context.newEncoding = 1;
         return;
      }
      // An extended character costs two codewords: the shift codeword, then its value minus 127.
      // For example, 200 is written as 73.
      if (EncodingRules.isExtendedAscii((char) currentChar)) {
         context.writeCodeword('\u00eb');
         currentChar -= 127;
         context.writeCodeword((char) currentChar);
         context.pos++;
         return;
      }
      // Basic characters are written as their value plus one, so 'A' (65) becomes 66.
      context.writeCodeword((char) (currentChar + 1));
      context.pos++;
   }

   @Override
   public void logEvent(Bundle bundle) {
      // 3 is Log.DEBUG, so the note is written only when debug logging is enabled for the tag.
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so the original throwable propagates as it is. Callers write
      // "throw rethrow(...)" only so the method visibly ends.
      throw (T) thrown;
   }
}
