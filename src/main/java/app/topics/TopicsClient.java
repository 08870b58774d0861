/*
 * Wraps a TopicsService picked by the device's AdServices extension version. create reads that
 * version only on SDK 30 or newer and treats older devices as version 0. At version 5 or above it
 * builds a TopicsServiceImpl over the system TopicsManager with flag 1, and at exactly version 4
 * it uses flag 0. For any other version it returns null. getTopics starts a GetTopicsTask for the
 * request in a scope on MainDispatcherHolder.dispatcher and returns it as a ResultFuture.
 */
package app.topics;

import app.adservices.ExtensionVersions;
import app.checks.NullChecks;
import app.concurrent.FutureAdapters;
import app.coroutines.DispatcherProvider;
import app.coroutines.ScopeBuilders;
import app.futures.ResultFuture;
import app.mainthread.MainDispatcherHolder;
import app.scheduling.BackgroundDispatcher;
import app.topicsapi.TopicsRequest;
import app.topicsapi.TopicsService;
import app.topicsapi.TopicsServiceImpl;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

public final class TopicsClient {
   public final TopicsService delegate;

   public TopicsClient(TopicsService delegate) {
      this.delegate = delegate;
   }

   // Picks the service variant from the AdServices extension version; null when unsupported.
   public static final TopicsClient create(Context context) {
      NullChecks.checkParameter(context, "context");
      int sdkInt = Build.VERSION.SDK_INT;
      ExtensionVersions versions = ExtensionVersions.INSTANCE;
      int fallbackVersion = 0;
      // For example, SDK 29 gives version 0, which matches neither branch, so create returns null.
      // SDK 33 with extension version 4 takes the second branch.
      int version = sdkInt >= 30 ? versions.getVersion() : 0;
      TopicsClient noClient = null;
      TopicsServiceImpl service;
      if (version >= 5) {
         Object systemService = context.getSystemService(TopicsManager.class);
         NullChecks.checkValue(systemService, "context.getSystemService\u2026opicsManager::class.java)");
         TopicsManager manager = (TopicsManager) systemService;
         service = new TopicsServiceImpl(manager, 1);
      } else if ((sdkInt >= 30 ? versions.getVersion() : fallbackVersion) == 4) {
         Object systemService = context.getSystemService(TopicsManager.class);
         NullChecks.checkValue(systemService, "context.getSystemService\u2026opicsManager::class.java)");
         TopicsManager manager = (TopicsManager) systemService;
         service = new TopicsServiceImpl(manager, 0);
      } else {
         service = null;
      }

      return service != null ? new TopicsClient(service) : noClient;
   }

   public ResultFuture getTopics(TopicsRequest request) {
      // The request must be non-null; this is checked before any scope is built.
      NullChecks.checkParameter(request, "request");
      BackgroundDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
      return FutureAdapters.fromDeferred(ScopeBuilders.startAsync(ScopeBuilders.createScope(MainDispatcherHolder.dispatcher), new GetTopicsTask(this, request, null)));
   }
}
