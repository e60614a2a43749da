/*
 * Holds one episode's name, date, length, playback position, path, play state and
 * current/streaming flags, all set by the single constructor and mostly read back through getters.
 * Only duration and the current flag can change on their own; updateFrom overwrites the other
 * fields in place from another instance but keeps this object's streaming flag, and a null
 * argument changes nothing.
 */
package mobi.quasadex.wear.shared;

import java.util.Date;

public class EpisodeObject
	{
	public final static int PLAY_STATE_Paused = 0;
	public final static int PLAY_STATE_Playing = 1;
	public final static int PLAY_STATE_Stop = 2;
	public final static int PLAY_STATE_Preparing = 3;
	public final static int PLAY_STATE_Prepared = 4;
	public final static int PLAY_STATE_Seeking = 6;
	public final static int PLAY_STATE_Error = 7;
	public final static int PLAY_STATE_Error_Streaming_Disabled = 8;
	public final static int PLAY_STATE_Error_Cant_Cast = 9;
	public final static int PLAY_STATE_Unknown = -1;

	/**
	 * Change codes count from 0 like the play states, so 0 here means a play-state change, not
	 * paused; unlike those constants, these are not final.
	 */
	public static int CHANGE_PLAY_STATE = 0;
	public static int CHANGE_POSITION = 1;
	public static int CHANGE_DATE = 2;
	public static int CHANGE_TITLE = 3;
	public static int CHANGE_DURATION = 4;

	private String _Name;
	private Date _EpisodeDate;
	private long _Duration;
	private long _Position;
	private String _EpisodePath;
	/**
	 * The only constructor overwrites this default, so a built object shows Unknown only if passed
	 * -1.
	 */
	private int _PlayState = PLAY_STATE_Unknown; // PlayState 
	private boolean _IsCurrent = false;
	private boolean _IsStreaming = false;

	public EpisodeObject(String name, Date episodeDate, long duration, long position, String episodePath, int playState, boolean isCurrent, boolean isStreaming)
		{
		_Name = name;
		_EpisodeDate = episodeDate;
		_Duration = duration;
		_Position = position;
		_EpisodePath = episodePath;
		_PlayState = playState;
		_IsCurrent = isCurrent;
		_IsStreaming = isStreaming;
		}

	public String getName()
		{
		return _Name;
		}

	public Date getEpisodeDate()
		{
		return _EpisodeDate;
		}

	public long getDuration()
		{
		return _Duration;
		}

	public void setDuration(long value)
		{
		_Duration = value;
		}

	public long getPosition()
		{
		return _Position;
		}

	public String getEpisodePath()
		{
		return _EpisodePath;
		}

	public int getPlayState()
		{
		return _PlayState;
		}

	public boolean isCurrentEpisode()
		{
		return _IsCurrent;
		}
	
	/**
	 * Apart from the constructor, only updateFrom can set this flag back to true.
	 */
	public void clearCurrent()
		{
		_IsCurrent = false;
		}

	public boolean isStreaming()
		{ return _IsStreaming; }

	/**
	 * The Date is shared by reference, so later edits to the source's Date object show here too.
	 */
	public void updateFrom(EpisodeObject episode)
		{
		if (episode != null)
			{
			_Name = episode._Name;
			_EpisodeDate = episode._EpisodeDate;
			_Duration = episode._Duration;
			_Position = episode._Position;
			_EpisodePath = episode._EpisodePath;
			_PlayState = episode._PlayState;
			_IsCurrent = episode._IsCurrent;
			}
		}
	}
