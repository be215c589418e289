CREATE TABLE IF NOT EXISTS events (
    id uuid PRIMARY KEY,
    type text,
    origin jsonb,
    target text,
    submission_date timestamptz,
    date timestamptz,
    details jsonb,
    processed boolean DEFAULT false
);
CREATE INDEX IF NOT EXISTS events_processed_date_idx ON events (processed, date);
CREATE INDEX IF NOT EXISTS events_target_idx ON events (target);
CREATE INDEX IF NOT EXISTS events_date_idx ON events (date);

CREATE TABLE IF NOT EXISTS host_day (
    date date,
    target text,
    first_seen timestamptz,
    removed boolean,
    enrollments jsonb,
    had_activity boolean,
    is_infrastructure boolean,
    last_seen timestamptz,
    PRIMARY KEY (date, target)
);
