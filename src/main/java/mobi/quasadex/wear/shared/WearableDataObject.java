package mobi.quasadex.wear.shared;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * What the phone sends as JSON: message type 1 carries one episode to merge, type 2 the whole
 * playlist with the smart plays and the lite flag.
 */
public class WearableDataObject
	{
	private int _MessageType;
	private ArrayList<EpisodeObject> _Playlist = new ArrayList<EpisodeObject>();
	private ArrayList<SmartPlayObject> _SmartPlays = new ArrayList<SmartPlayObject>();
	private boolean _IsLiteVersion = false;

	public WearableDataObject(int messageType)
		{
		_MessageType = messageType;
		}

	public static WearableDataObject fromJson(String json)
		{
		return new Gson().fromJson(json, WearableDataObject.class);
		}

	public int getMessageType()
		{
		return _MessageType;
		}

	public ArrayList<EpisodeObject> getPlaylist()
		{
		return _Playlist;
		}

	public ArrayList<SmartPlayObject> getSmartPlays()
		{
		return _SmartPlays;
		}

	public boolean isDeviceInLiteVersion()
		{
		return _IsLiteVersion;
		}
	}
