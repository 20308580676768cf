// Stand-in for Minecraft 1.21.8 (not the real game): synced entity values (host: copyFrom).
package net.minecraft.network.syncher;

import java.util.*;

public class SynchedEntityData {
	private static int nextId;
	private final Map<Integer, Object> values;

	private SynchedEntityData(Map<Integer, Object> values) {
		this.values = values;
	}

	public static <T> EntityDataAccessor<T> defineId(Class<?> owner, EntityDataSerializer<T> serializer) { return new EntityDataAccessor<>(nextId++); }

	@SuppressWarnings("unchecked")
	public <T> T get(EntityDataAccessor<T> key) { return (T) values.get(key.id()); }
	/**
	 * This only stores the value; the real one also marks it dirty for syncing and calls the
	 * entity's onSyncedDataUpdated when it changes.
	 */
	public <T> void set(EntityDataAccessor<T> key, T value) { values.put(key.id(), value); }

	public void copyFrom(SynchedEntityData other) { values.putAll(other.values); }

	public static class Builder {
		private final Map<Integer, Object> values = new HashMap<>();

		public Builder(Object entity) {
		}

		public <T> Builder define(EntityDataAccessor<T> key, T value) {
			values.put(key.id(), value);
			return this;
		}

		public SynchedEntityData build() { return new SynchedEntityData(values); }
	}
}
