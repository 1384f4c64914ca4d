/*
 * Implements several callback interfaces with one class whose behavior depends on an int type code
 * and an untyped payload. Each method casts the payload to the type it needs. queryMap reads a
 * two-column cursor into a map, and zza fans grouped items out to executor tasks when the type is
 * 5. The remaining methods hand the payload, or a listener read from it, to a call.
 */
package app.data;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;

import app.ads.bq;
import app.ads.cp0;
import app.ads.dc1;
import app.ads.dl;
import app.ads.dm;
import app.ads.ec1;
import app.ads.eu1;
import app.ads.fc1;
import app.ads.gc1;
import app.ads.ht1;
import app.ads.jm;
import app.ads.ki;
import app.ads.l81;
import app.ads.lf1;
import app.ads.m81;
import app.ads.mt1;
import app.ads.rt1;
import app.ads.sh;
import app.ads.tk;
import app.ads.ub0;
import app.ads.xs1;
import app.ads.yc0;
import app.ads.zg;
import app.ads.zm0;

import collection.CompactMap;

import e7.d5_2;

import i6.k_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class Worker implements yc0, cp0, zg, lf1, xs1 {
	public final int type;
	public final Object payload;

   public Worker() {
		this.type = 0;
		this.payload = new ArrayList();
	}

	public Worker(int i, Object obj) {
		this.type = i;
		this.payload = obj;
	}

	public final Object queryMap() {
		d5_2 cursorQuery = (d5_2) this.payload;
		Cursor query = cursorQuery.a.query(cursorQuery.b, d5_2.i, null, null, null);
		if (query == null) {
			return Collections.emptyMap();
		}
		try {
			int count = query.getCount();
			if (count == 0) {
				return Collections.emptyMap();
			}
			Map<String, String> map;
			// Up to 256 rows use a CompactMap sized to the row count. Larger results use a HashMap
			// with load factor 1.0, so count entries fit without a resize. If a key in column 0
			// repeats, the last row's value is kept.
			if (count <= 256) {
				map = new CompactMap<String, String>(count);
			} else {
				map = new HashMap<String, String>(count, 1.0f);
			}
			while (query.moveToNext()) {
				map.put(query.getString(0), query.getString(1));
			}
			return map;
		} finally {
			// Closes the cursor on every path, including when reading a row throws.
			query.close();
		}
	}

	@Override
	public final void c(ki target) {
		target.n((sh) this.payload);
	}

	@Override
	public final void a(Object obj) {
		// Type 2 treats the payload as a Context; every other type treats it as a tk.
		switch (this.type) {
			case 2:
				((zm0) obj).o((Context) this.payload);
				return;
			default:
				((jm) obj).k0((tk) this.payload);
				return;
		}
	}

	@Override
	public final rt1 zza() {
		switch (this.type) {
			case 5:
				gc1 source = (gc1) this.payload;
				l81 cache = source.c;
				String group = source.g;
				String name = source.e.f;
				Map<String, List<String>> grouped;
				// Any of these cases ends in an empty map, so no tasks are scheduled: a missing
				// group or name, no map for the group, or no items under either the name or the
				// key built by dl.e.
				if (!TextUtils.isEmpty(group) && !TextUtils.isEmpty(name)) {
					Map byName = (Map) cache.b.get(group);
					if (byName != null) {
						List items = (List) byName.get(name);
						if (items == null) {
							items = (List) byName.get(dl.e(cache.d, name, group));
						}
						if (items != null) {
							HashMap byKey = new HashMap();
							grouped = byKey;
							// Collects each item's b value into a list keyed by its a value,
							// keeping item order within each key.
							for (m81 item : (List<m81>) items) {
								String itemKey = item.a;
								if (!byKey.containsKey(itemKey)) {
									byKey.put(itemKey, new ArrayList());
								}
								((List) byKey.get(itemKey)).add(item.b);
							}
						} else {
							grouped = Collections.emptyMap();
						}
					} else {
						grouped = Collections.emptyMap();
					}
				} else {
					grouped = Collections.emptyMap();
				}
				ArrayList arrayList = new ArrayList();
				for (Map.Entry<String, List<String>> entry : grouped.entrySet()) {
					String key = entry.getKey();
					List<String> value = entry.getValue();
					Bundle bundle = source.e.d.y;
					Bundle bundle2 = bundle != null ? bundle.getBundle(key) : null;
					gc1 current = (gc1) this.payload;
					dc1 worker = new dc1(current, key, value, bundle2);
					Executor executor = current.a;

					eu1<Object> task;

					eu1<Object> newTask = new eu1(worker);
					executor.execute(newTask);
					task = newTask;

					// Per key, the value from dm.d.c.a(bq.R0) is passed with TimeUnit.MILLISECONDS
					// and current.b to mt1.p. Throwable.class and an ec1 built from the key are
					// passed to mt1.n.
					arrayList.add(mt1.n((ht1) mt1.p(ht1.q(task), dm.d.c.a(bq.R0).longValue(), TimeUnit.MILLISECONDS, current.b), Throwable.class, new ec1(key), current.a));
				}
				return mt1.s(arrayList).a(new fc1(arrayList), source.a);
			default:
				return mt1.m(null);
		}
	}

	@Override
	public final void b(boolean z) {
		// The boolean argument is ignored, and a null listener makes this a no-op.
		ub0 listener = ((k_2) this.payload).p;
		if (listener != null) {
			listener.n0();
		}
	}
}
